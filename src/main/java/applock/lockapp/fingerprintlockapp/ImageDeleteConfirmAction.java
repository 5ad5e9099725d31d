/*
 * After the post-copy interstitial closes, asks ShowCase to confirm deleting the originals. The
 * task's file list it passes already has the failed copies removed.
 */
package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class ImageDeleteConfirmAction implements AdCallback {
    public final CopyFilesTask copyFilesTask;

    public ImageDeleteConfirmAction(CopyFilesTask copyFilesTask) {
        this.copyFilesTask = copyFilesTask;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        copyFilesTask.owner.showCase.showDeleteConfirmation(copyFilesTask.files);
    }
}
