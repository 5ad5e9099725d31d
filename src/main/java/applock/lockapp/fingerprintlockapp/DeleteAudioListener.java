package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import app.ads.AdCallback;

import dialogs.ConfirmDialog;

/**
 * Confirming the audio delete dialog shows an interstitial; when it closes the selected files are
 * deleted from the vault.
 */
public final class DeleteAudioListener implements ConfirmDialog.AppDialogCallback {
    public final AudioShowCase activity;

    public DeleteAudioListener(AudioShowCase activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(activity, new AdCallback() {
            @Override
            public void onAdClosed() {
                // The selection is cleared first. When there are no selected files, no delete task
                // starts.
                activity.clearSelection();
                if (activity.selectedFiles.size() != 0) {
                    new AudioDeleteTask(activity).execute();
                }
            }
        }, activity.getString(R.string.Interstitial_Ads_back));
    }
}
