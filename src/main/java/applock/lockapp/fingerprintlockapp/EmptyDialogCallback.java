package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback that does nothing, for buttons that only close the dialog.
 */
public final class EmptyDialogCallback implements MaterialDialog.SingleButtonCallback {
	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
	}
}
