/*
 * When the confirm dialog is accepted, unchecks the activity's applock_switch. If the switch was
 * checked, setChecked(false) also fires any change listener attached to it.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class AppLockSwitchOffListener implements ConfirmDialog.AppDialogCallback {
    public final AppLockSelectionActivity activity;

    public AppLockSwitchOffListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // dialogs.ConfirmDialog.AppDialogCallback
    public final void onClick(ConfirmDialog confirmDialog) {
        this.activity.applock_switch.setChecked(false);
    }
}
