package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Confirming the export dialog shows an interstitial, then ShowCaseImageExportAction exports the
 * images.
 */
public final class ShowCaseInterstitialCallback implements MaterialDialog.SingleButtonCallback {
    public final ShowCase showCase;

    public ShowCaseInterstitialCallback(ShowCase sc) {
        this.showCase = sc;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.showCase, new ShowCaseImageExportAction(this), this.showCase.getString(R.string.Interstitial_Ads_back));
    }
}
