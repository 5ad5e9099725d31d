/*
 * Handles fingerprint prompt results for MainActivity. On success it opens Navigation and finishes
 * MainActivity. Each failure is counted in MainActivity.attemptCount, and errors are only shown as
 * a toast. Once three failures have been counted, and if the ALERTS preference is on, an
 * interstitial is shown and an intruder photo is taken into intruderFolder after it closes.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import androidx.biometric.BiometricPrompt;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.blankj.utilcode.util.ToastUtils;

import launcher.IntruderCamera;
import app.ads.AdCallback;

public final class MainFingerprintCallback extends BiometricPrompt.AuthenticationCallback {
    public final MainActivity activity;

    public MainFingerprintCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationFailed() {
        int attempts = this.activity.attemptCount;
        // Counts 0, 1 and 2 show 3, 2 and 1 tries left, and each raises the count. From a count of
        // 3 onward, every failure takes the suspension branch, because that branch never raises
        // the count.
        if (attempts < 3) {
            ToastUtils.showShort("Unable to recognize fingerprint,you have " + (3 - attempts) + " left");
            this.activity.attemptCount++;
            return;
        }
        // The count is not reset here, so each later failure repeats this toast and may take
        // another photo.
        ToastUtils.showShort("Fingerprint suspended for 30 seconds");
        if (this.activity.prefs.getBoolean("ALERTS")) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this.activity, new AdCallback() {
                @Override // app.ads.AdCallback
                public final void onAdClosed() {
                    new IntruderCamera(MainFingerprintCallback.this.activity, BaseActivity.intruderFolder).takePhoto();
                }
            }, this.activity.getString(R.string.Interstitial_Ads_back));
        }
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        ToastUtils.showShort("Authentication succeeded");
        this.activity.startActivity(new Intent(this.activity, Navigation.class));
        // finish() removes MainActivity from the back stack, so pressing back in Navigation does
        // not return to this screen.
        this.activity.finish();
    }

    @Override // androidx.biometric.BiometricPrompt.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence charSequence) {
        ToastUtils.showShort("Authentication error " + charSequence);
    }
}
