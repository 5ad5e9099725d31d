/*
 * Runs when the delete interstitial closes. It calls clearSelection on the documents screen, then
 * starts a background delete task only if selectedFiles is not empty.
 */
package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class DocumentsDeleteAfterAdAction implements AdCallback {
    public final DeleteDocumentsListener owner;

    public DocumentsDeleteAfterAdAction(DeleteDocumentsListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        owner.activity.clearSelection();
        DocumentsShowCase activity = owner.activity;
        if (activity.selectedFiles.size() != 0) {
            new DocumentsDeleteTask(activity).execute(new Void[0]);
        }
    }
}
