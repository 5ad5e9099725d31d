package applock.lockapp.fingerprintlockapp;

import android.graphics.Typeface;

import app.ads.AdCallback;
import app.model.ExtendedItem;
import dialogs.ConfirmDialog.ConfirmDialogBuilder;
import dialogs.DialogAlignment;

import java.util.ArrayList;

/**
 * Ad callback that builds the "delete originals" confirmation shown after audio files were moved
 * into the vault.
 */
public final class DeleteConfirmTask implements AdCallback {

	public final AudioShowCase.MoveFilesTask host;

	public DeleteConfirmTask(AudioShowCase.MoveFilesTask host) {
		this.host = host;
	}

	@Override
	public void onAdClosed() {
		AudioShowCase.MoveFilesTask task = host;
		AudioShowCase activity = task.activity;
		ArrayList<ExtendedItem> items = task.items;
		
		// The item count is both the title number and the text the delete step later puts in its
		// toast.
		String message = String.valueOf(items.size());
		Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf");
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
		// The positive button deletes the listed items from the phone; "Later" only refreshes the
		// audio list.
		builder.onPositive = new DeleteConfirmCallback(activity, items, message);
		builder.onNegative = new AudioDialogCallback(activity);
		builder.title = "Delete " + message + " Files from phone permanently?";
		builder.content = "You can confirm your files are moved to Vault and then delete from phone later";
		builder.positiveText = "Delete Permanently";
		builder.negativeText = "Later";
		builder.style = 1;
		builder.bodyTypeface = face;
		builder.titleTypeface = face;
		builder.titleGravity = builder.contentGravity = DialogAlignment.START;
		builder.prepare();
		builder.show();
	}
}
