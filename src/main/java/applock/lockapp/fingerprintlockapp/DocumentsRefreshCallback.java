package applock.lockapp.fingerprintlockapp;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Negative dialog choice: reload the documents list without deleting.
 */
public final class DocumentsRefreshCallback implements MaterialDialog.SingleButtonCallback {
    public final DocumentsShowCase activity;

    public DocumentsRefreshCallback(DocumentsShowCase documentsShowCase) {
        this.activity = documentsShowCase;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        this.activity.reloadImages();
    }
}
