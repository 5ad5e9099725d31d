package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback that does nothing when clicked.
 */
public final class NoopDialogCallback2 implements MaterialDialog.SingleButtonCallback {
	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
	}
}
