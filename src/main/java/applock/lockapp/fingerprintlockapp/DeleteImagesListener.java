/*
 * Positive button of the delete-images confirmation. It shows the back interstitial, and
 * ImageDeleteAfterAdAction carries out the deletion once the ad closes.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class DeleteImagesListener implements ConfirmDialog.AppDialogCallback {
    public final ShowCase showCase;

    public DeleteImagesListener(ShowCase showCase) {
        this.showCase = showCase;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.showCase, new ImageDeleteAfterAdAction(this), this.showCase.getString(R.string.Interstitial_Ads_back));
    }
}
