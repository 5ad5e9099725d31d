/*
 * When the export confirm dialog is accepted, shows an interstitial ad. The export itself is left
 * to ExportDocumentsAction, which runs once the ad is closed.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class ExportDocumentsListener implements ConfirmDialog.AppDialogCallback {
    public final DocumentsShowCase documentsActivity;

    public ExportDocumentsListener(DocumentsShowCase documentsShowCase) {
        this.documentsActivity = documentsShowCase;
    }

    @Override
    public final void onClick(ConfirmDialog confirmDialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.documentsActivity, new ExportDocumentsAction(this), this.documentsActivity.getString(R.string.Interstitial_Ads_back));
    }
}
