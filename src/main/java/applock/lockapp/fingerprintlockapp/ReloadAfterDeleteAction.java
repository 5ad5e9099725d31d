package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class ReloadAfterDeleteAction implements AdCallback {
    public final CopyFilesTask reloadTask;

    public ReloadAfterDeleteAction(CopyFilesTask copyFilesTask) {
        this.reloadTask = copyFilesTask;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        // Runs after the copy task has finished and the ad has closed. It asks the user whether to
        // remove the copied originals.
        CopyFilesTask copyFilesTask = this.reloadTask;
        copyFilesTask.owner.showCase.showDeleteConfirmation(copyFilesTask.files);
    }
}
