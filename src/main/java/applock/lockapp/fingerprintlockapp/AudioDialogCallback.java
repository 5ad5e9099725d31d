package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Negative-button callback that just refreshes the audio list, leaving files on the phone.
 */
public final class AudioDialogCallback implements MaterialDialog.SingleButtonCallback {

	public final AudioShowCase activity;

	public AudioDialogCallback(AudioShowCase activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		activity.refreshFiles();
	}
}
