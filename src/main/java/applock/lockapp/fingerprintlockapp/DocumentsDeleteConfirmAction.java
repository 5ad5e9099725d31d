package applock.lockapp.fingerprintlockapp;

import android.graphics.Typeface;

import java.util.ArrayList;

import app.ads.AdCallback;
import dialogs.ConfirmDialog;
import dialogs.DialogAlignment;

/**
 * After the ad closes, asks whether to delete the originals just moved to the vault.
 */
public final class DocumentsDeleteConfirmAction implements AdCallback {

    public final DocumentsShowCase.MoveToVaultTask owner;

    public DocumentsDeleteConfirmAction(DocumentsShowCase.MoveToVaultTask task) {
        this.owner = task;
    }

    @Override
    public final void onAdClosed() {
        DocumentsShowCase documentsShowCase = owner.documentsShowCase;
        ArrayList files = owner.files;
        // The count is taken once and used for both title and success toast, e.g. 3 gives "Delete
        // 3 Files…".
        String count = String.valueOf(files.size());
        Typeface typeface = Typeface.createFromAsset(documentsShowCase.getAssets(), "fonts/AppFont.ttf");
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(documentsShowCase);
        builder.positiveCallback = new DocumentsDeleteCallback(documentsShowCase, files, count);
        // Choosing Later only reloads the list; the phone copies stay.
        builder.negativeCallback = new DocumentsRefreshCallback(documentsShowCase);
        builder.title = "Delete " + count + " Files from phone permanently?";
        builder.content = "You can confirm your files are moved to Vault and then delete from phone later";
        builder.positiveText = "Delete Permanently";
        builder.negativeText = "Later";
        builder.style = 1;
        builder.mediumFont = typeface;
        builder.regularFont = typeface;
        builder.titleGravity = builder.contentGravity = DialogAlignment.START;
        // build is needed before show so the set fields take effect.
        builder.build();
        builder.show();
    }
}
