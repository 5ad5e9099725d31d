package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import c3.ConfirmDialog;

public final class UsageAccessSettingsListener implements ConfirmDialog.AppDialogCallback {
    public final AppLockSelectionActivity activity;

    public UsageAccessSettingsListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onConfirmed(ConfirmDialog confirmDialog) {
        this.activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
    }
}
