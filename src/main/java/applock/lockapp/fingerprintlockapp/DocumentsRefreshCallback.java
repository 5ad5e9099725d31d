/*
 * The Later button of the delete-from-phone dialog. It only reloads the documents list, so the
 * original files remain on the phone.
 */
package applock.lockapp.fingerprintlockapp;

import dialogs.ConfirmDialog;

public final class DocumentsRefreshCallback implements ConfirmDialog.AppDialogCallback {
    public final DocumentsShowCase activity;

    public DocumentsRefreshCallback(DocumentsShowCase documentsShowCase) {
        this.activity = documentsShowCase;
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        this.activity.reloadDocuments();
    }
}
