package applock.lockapp.fingerprintlockapp;

import android.widget.Toast;

import androidx.biometric.BiometricPrompt;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import app.ads.AdCallback;
import intruder.IntruderMechanism;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Biometric prompt callback for the lock screen: counts failures, captures an intruder photo past
 * the limit.
 */
public final class FingerprintCallback extends BiometricPrompt.a_2 {

	public final AppLockActivity activity;

	public FingerprintCallback(AppLockActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a(CharSequence errString) {
		ToastUtils.a("Authentication error " + ((Object)errString), Toast.LENGTH_SHORT);
	}

	@Override
	public void b() {
		// Five failures are tolerated; the counter is never reset here, so every later failure
		// goes to the else branch.
		if (activity.retryCount < 5) {
			ToastUtils.b("Unable to recognize fingerprint," + "you have " + (5 - activity.retryCount) + " left");
			activity.retryCount = activity.retryCount + 1;
		} else {
			ToastUtils.b("Fingerprint suspended for 30 seconds");
			MyApplication.instance.mobileAdsHelper.showInterstitial(activity, new AdCallback() {
				@Override
				public void execute() {
					// The intruder photo is taken only after the interstitial callback runs.
					IntruderMechanism im = new IntruderMechanism(activity, BaseActivity.intruderFolder);
					im.capturePhoto();
				}
			}, activity.getString(R.string.Interstitial_Ads_back));
		}
	}

	@Override
	public void c() {
		ToastUtils.a("Authentication succeeded", Toast.LENGTH_SHORT);
		// Only a successful match unlocks the activity.
		activity.unlock();
	}
}
