package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class ExportDocumentsListener implements MaterialDialog.SingleButtonCallback {
    public final DocumentsShowCase documentsActivity;

    public ExportDocumentsListener(DocumentsShowCase documentsShowCase) {
        this.documentsActivity = documentsShowCase;
    }

    @Override
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.documentsActivity, new ExportDocumentsAction(this), this.documentsActivity.getString(R.string.Interstitial_Ads_back));
    }
}
