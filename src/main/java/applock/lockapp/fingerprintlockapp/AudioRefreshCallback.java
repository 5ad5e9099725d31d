/*
 * Dialog callback that reloads the audio showcase's files; AudioDeleteConfirmAction uses it as the
 * "Later" button.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;

public final class AudioRefreshCallback implements AppDialogCallback {

	public final AudioShowCase activity;

	public AudioRefreshCallback(AudioShowCase activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(ConfirmDialog dialog) {
		activity.refreshFiles();
	}
}
