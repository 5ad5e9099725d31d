/*
 * Runs on any button of the exit prompt. If the "don't ask again" box exists and is checked, it
 * stores isPromptChecked as true, so BaseActivity skips the prompt later. It never stores false.
 */
package applock.lockapp.fingerprintlockapp;

import android.widget.CompoundButton;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

public final class PromptCheckCallback implements AppDialogCallback {

	public final PrefsHelper prefs;

	public PromptCheckCallback(PrefsHelper prefs) {
		this.prefs = prefs;
	}

	@Override
	public void onClick(ConfirmDialog dialog) {
		CompoundButton checkbox = dialog.checkBox;
		boolean isChecked = checkbox != null && checkbox.isChecked();
		if (isChecked) {
			prefs.setBoolean("isPromptChecked", true);
		}
	}
}
