/*
 * Dialog callback that does nothing, for buttons that need a callback but no action.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

public final class EmptyDialogCallback implements AppDialogCallback {
	@Override
	public void onClick(ConfirmDialog dialog) {
	}
}
