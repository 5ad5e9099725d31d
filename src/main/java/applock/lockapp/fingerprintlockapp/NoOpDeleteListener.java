/*
 * Does nothing when called; showDeleteLaterPrompt sets it as its Later button's callback.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class NoOpDeleteListener implements ConfirmDialog.AppDialogCallback {
    @Override
    public final void onClick(ConfirmDialog confirmDialog) {
    }
}
