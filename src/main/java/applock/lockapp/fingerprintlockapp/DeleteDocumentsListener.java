/*
 * Positive button of the delete-documents confirmation. It shows the back interstitial and leaves
 * the deletion to DocumentsDeleteAfterAdAction, which runs when that ad closes.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class DeleteDocumentsListener implements ConfirmDialog.AppDialogCallback {
    public final DocumentsShowCase activity;

    public DeleteDocumentsListener(DocumentsShowCase activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.activity, new DocumentsDeleteAfterAdAction(this), this.activity.getString(R.string.Interstitial_Ads_back));
    }
}
