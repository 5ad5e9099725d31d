/*
 * When the removal dialog is confirmed, shows an interstitial. Removing the selected items is left
 * to SelectionRemoveTask, which runs once the ad closes.
 */
package applock.lockapp.fingerprintlockapp;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import dialogs.ConfirmDialog;

public final class SelectionRemoveCallback implements ConfirmDialog.AppDialogCallback {
    public final AppLockSelectionActivity activity;

    public SelectionRemoveCallback(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // dialogs.ConfirmDialog.AppDialogCallback
    public final void onClick(ConfirmDialog confirmDialog) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.activity, new SelectionRemoveTask(this), this.activity.getString(R.string.Interstitial_Ads_back));
    }
}
