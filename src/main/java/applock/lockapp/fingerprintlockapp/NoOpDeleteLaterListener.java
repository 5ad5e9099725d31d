/*
 * Does nothing when called; showDeletePrompt sets it as its Later button's callback.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class NoOpDeleteLaterListener implements ConfirmDialog.AppDialogCallback {
    @Override
    public final void onClick(ConfirmDialog confirmDialog) {
    }
}
