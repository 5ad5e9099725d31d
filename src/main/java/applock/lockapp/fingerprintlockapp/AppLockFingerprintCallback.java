/*
 * Handles biometric prompt results on the lock screen. A success unlocks the activity and an error
 * only shows a toast. Each failure raises the activity's retryCount. Once five failures are
 * counted, every later failure shows a toast and, if the ALERTS preference is true, an
 * interstitial whose close takes an intruder photo into the intruder folder.
 */
package applock.lockapp.fingerprintlockapp;


import androidx.biometric.BiometricPrompt;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import app.ads.AdCallback;
import launcher.IntruderCamera;

import com.blankj.utilcode.util.ToastUtils;

public final class AppLockFingerprintCallback extends BiometricPrompt.AuthenticationCallback {

	public final AppLockActivity activity;

	public AppLockFingerprintCallback(AppLockActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAuthenticationError(int errorCode, CharSequence errString) {
		ToastUtils.showShort("Authentication error " + errString);
	}

	@Override
	public void onAuthenticationFailed() {
		// retryCount runs from 0 to 5 here. At 0 the toast says 5 left; at 4 it says 1 left and
		// raises the count to 5, so the sixth failure and each one after it take the else branch.
		// Nothing here resets the count.
		if (activity.retryCount < 5) {
			ToastUtils.showShort("Unable to recognize fingerprint," + "you have " + (5 - activity.retryCount) + " left");
			activity.retryCount = activity.retryCount + 1;
		} else {
			ToastUtils.showShort("Fingerprint suspended for 30 seconds");
			if (new PrefsHelper(activity).getBoolean("ALERTS"))
			MyApplication.instance.mobileAdsHelper.showInterstitial(activity, new AdCallback() {
				@Override
				public void onAdClosed() {
					IntruderCamera camera = new IntruderCamera(activity, BaseActivity.intruderFolder);
					camera.takePhoto();
				}
			}, activity.getString(R.string.Interstitial_Ads_back));
		}
	}

	@Override
	public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
		ToastUtils.showShort("Authentication succeeded");
		activity.unlock();
	}
}
