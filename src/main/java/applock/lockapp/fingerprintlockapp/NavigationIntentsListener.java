package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class NavigationIntentsListener implements MaterialDialog.SingleButtonCallback {
    public static final NavigationIntentsListener INSTANCE = new NavigationIntentsListener();

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onClick(MaterialDialog confirmDialog, DialogAction which) {
        Intent[] intents = Navigation.autoStartIntents;
    }
}
