package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

/**
 * Dialog callback that does nothing when clicked.
 */
public final class NoopDialogCallback2 implements AppDialogCallback {
	@Override
	public void onClick(ConfirmDialog dialog) {
	}
}
