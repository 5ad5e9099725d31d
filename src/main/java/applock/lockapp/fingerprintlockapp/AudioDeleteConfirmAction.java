/*
 * Runs once an interstitial closes and asks whether the files just moved to the vault should also
 * be deleted from the phone. The positive button passes the same item list and its count to
 * DeleteConfirmCallback. "Later" only refreshes the audio list through AudioRefreshCallback.
 */
package applock.lockapp.fingerprintlockapp;

import android.graphics.Typeface;

import app.ads.AdCallback;
import app.model.ExtendedItem;
import dialogs.ConfirmDialog.ConfirmDialogBuilder;
import com.afollestad.materialdialogs.GravityEnum;

import java.util.ArrayList;

public final class AudioDeleteConfirmAction implements AdCallback {

	public final AudioShowCase.MoveFilesTask task;

	public AudioDeleteConfirmAction(AudioShowCase.MoveFilesTask task) {
		this.task = task;
	}

	@Override
	public void onAdClosed() {
		AudioShowCase activity = task.activity;
		ArrayList<ExtendedItem> items = task.items;
		
		// The count as text, e.g. "3" for three items; it goes into the dialog title and is reused
		// later in the deletion toast.
		String message = String.valueOf(items.size());
		Typeface face = Typeface.createFromAsset(activity.getAssets(), "fonts/AppFont.ttf");
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity);
		builder.positiveCallback = new DeleteConfirmCallback(activity, items, message);
		builder.negativeCallback = new AudioRefreshCallback(activity);
		builder.title = "Delete " + message + " Files from phone permanently?";
		builder.message = "You can confirm your files are moved to Vault and then delete from phone later";
		builder.positiveText = "Delete Permanently";
		builder.negativeText = "Later";
		builder.style = 1;
		builder.messageTypeface = face;
		builder.titleTypeface = face;
		builder.titleAlignment = builder.messageAlignment = GravityEnum.START;
		builder.build();
		builder.show();
	}
}
