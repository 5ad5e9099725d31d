package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import c3.ConfirmDialog;

public final class NavigationIntentsListener implements ConfirmDialog.AppDialogCallback {
    public static final NavigationIntentsListener INSTANCE = new NavigationIntentsListener();

    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onConfirmed(ConfirmDialog confirmDialog) {
        Intent[] intents = Navigation.autoStartIntents;
    }
}
