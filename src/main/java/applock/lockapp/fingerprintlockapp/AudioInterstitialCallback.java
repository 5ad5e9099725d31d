package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Confirming audio export shows an interstitial, then AudioExportAfterAdAction exports.
 */
public final class AudioInterstitialCallback implements MaterialDialog.SingleButtonCallback {
    public final AudioShowCase audioShowCase;

    public AudioInterstitialCallback(AudioShowCase audioShowCase) {
        this.audioShowCase = audioShowCase;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.audioShowCase, new AudioExportAfterAdAction(this), this.audioShowCase.getString(R.string.Interstitial_Ads_back));
    }
}
