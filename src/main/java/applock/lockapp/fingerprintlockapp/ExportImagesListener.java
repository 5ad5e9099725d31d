/*
 * Positive button of the export-images confirmation. It shows the back interstitial, and
 * ShowCaseImageExportAction reaches the image screen through this listener.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class ExportImagesListener implements ConfirmDialog.AppDialogCallback {
    public final ShowCase showCase;

    public ExportImagesListener(ShowCase showCase) {
        this.showCase = showCase;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.showCase, new ShowCaseImageExportAction(this), this.showCase.getString(R.string.Interstitial_Ads_back));
    }
}
