/*
 * Positive button of the delete-videos confirmation. It shows the back interstitial, and
 * VideoDeleteAfterAdAction starts the deletion once the ad closes, reaching the screen through
 * this listener.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class DeleteVideosListener implements ConfirmDialog.AppDialogCallback {
    public final VideoShowCase activity;

    public DeleteVideosListener(VideoShowCase activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.activity, new VideoDeleteAfterAdAction(this), this.activity.getString(R.string.Interstitial_Ads_back));
    }
}
