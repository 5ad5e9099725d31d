/*
 * Positive button of the export-audio confirmation. It shows the back interstitial and passes
 * itself to AudioExportAfterAdAction, which reaches the audio screen through it.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class ExportAudioListener implements ConfirmDialog.AppDialogCallback {
    public final AudioShowCase audioShowCase;

    public ExportAudioListener(AudioShowCase audioShowCase) {
        this.audioShowCase = audioShowCase;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.audioShowCase, new AudioExportAfterAdAction(this), this.audioShowCase.getString(R.string.Interstitial_Ads_back));
    }
}
