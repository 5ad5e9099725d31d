package applock.lockapp.fingerprintlockapp;

import c3.ConfirmDialog;

public final class AppLockSwitchOffListener implements ConfirmDialog.AppDialogCallback {
    public final AppLockSelectionActivity activity;

    public AppLockSwitchOffListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onConfirmed(ConfirmDialog confirmDialog) {
        this.activity.applock_switch.setChecked(false);
    }
}
