package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;

/**
 * Saves "don't ask again" when the exit dialog's checkbox is ticked.
 */
public final class PromptCheckCallback implements SingleButtonCallback {

	public final PrefsHelper prefs;

	public PromptCheckCallback(PrefsHelper prefs) {
		this.prefs = prefs;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		boolean isChecked = dialog.isPromptCheckBoxChecked();
		// An unticked box leaves any saved true as it is; this never resets it.
		if (isChecked) {
			prefs.setBoolean("isPromptChecked", true);
		}
	}
}
