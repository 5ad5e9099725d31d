package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

/**
 * Dialog callback that does nothing when the dialog is confirmed.
 */
public final class EmptyResultListener implements ConfirmDialog.AppDialogCallback {
    /**
     * Confirming changes no state.
     */
    @Override
    public final void onClick(ConfirmDialog confirmDialog) {
    }
}
