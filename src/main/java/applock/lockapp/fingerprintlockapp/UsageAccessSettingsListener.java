package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class UsageAccessSettingsListener implements MaterialDialog.SingleButtonCallback {
    public final AppLockSelectionActivity activity;

    public UsageAccessSettingsListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
        this.activity.startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
    }
}
