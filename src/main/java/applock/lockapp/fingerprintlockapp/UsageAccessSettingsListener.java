/*
 * When the dialog is confirmed, opens the system Usage Access settings list, where the user can
 * grant this app usage access. No result is awaited.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import dialogs.ConfirmDialog;

public final class UsageAccessSettingsListener implements ConfirmDialog.AppDialogCallback {
    public final AppLockSelectionActivity activity;

    public UsageAccessSettingsListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // dialogs.ConfirmDialog.AppDialogCallback
    public final void onClick(ConfirmDialog confirmDialog) {
        this.activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
    }
}
