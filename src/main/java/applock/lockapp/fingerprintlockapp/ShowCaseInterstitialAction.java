package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Confirming image deletion shows an interstitial, then ImageDeleteAfterAdAction deletes.
 */
public final class ShowCaseInterstitialAction implements MaterialDialog.SingleButtonCallback {
    public final ShowCase showCase;

    public ShowCaseInterstitialAction(ShowCase sc) {
        this.showCase = sc;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.showCase, new ImageDeleteAfterAdAction(this), this.showCase.getString(R.string.Interstitial_Ads_back));
    }
}
