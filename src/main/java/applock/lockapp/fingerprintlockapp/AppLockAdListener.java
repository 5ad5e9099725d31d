package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AppLockAdListener implements MaterialDialog.SingleButtonCallback {
    public final AppLockSelectionActivity activity;

    public AppLockAdListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.activity, new SelectionRemoveTask(this), this.activity.getString(R.string.Interstitial_Ads_back));
    }
}
