/*
 * Dialog callback that does nothing, for a button whose press needs no further action.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class EmptyConfirmCallback implements ConfirmDialog.AppDialogCallback {
    @Override
    public final void onClick(ConfirmDialog dialog) {
    }
}
