/*
 * Dialog callback with an empty body, used where a button's press needs no further action.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class EmptyDismissCallback implements ConfirmDialog.AppDialogCallback {
    @Override
    public final void onClick(ConfirmDialog dialog) {
    }
}
