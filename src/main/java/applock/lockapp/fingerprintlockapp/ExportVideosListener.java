/*
 * When the export confirm dialog is accepted, shows an interstitial ad. The video export is left
 * to ExportVideosAction, which runs once the ad is closed.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class ExportVideosListener implements ConfirmDialog.AppDialogCallback {
    public final VideoShowCase videoActivity;

    public ExportVideosListener(VideoShowCase videoShowCase) {
        this.videoActivity = videoShowCase;
    }

    @Override
    public final void onClick(ConfirmDialog confirmDialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.videoActivity, new ExportVideosAction(this), this.videoActivity.getString(R.string.Interstitial_Ads_back));
    }
}
