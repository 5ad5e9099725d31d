package applock.lockapp.fingerprintlockapp;

import c3.ConfirmDialog;

/**
 * Dialog callback that does nothing when the dialog is confirmed.
 */
public final class EmptyResultListenerA implements ConfirmDialog.AppDialogCallback {
    @Override // c3.ConfirmDialog.AppDialogCallback
    public final void onConfirmed(ConfirmDialog confirmDialog) {
    }
}
