package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class AppLockSwitchOffListener implements MaterialDialog.SingleButtonCallback {
    public final AppLockSelectionActivity activity;

    public AppLockSwitchOffListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
        this.activity.applock_switch.setChecked(false);
    }
}
