/*
 * Runs when the image-delete interstitial closes. It calls clearSelection, then starts a
 * background delete only if selectedFiles is not empty.
 */
package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class ImageDeleteAfterAdAction implements AdCallback {
    public final DeleteImagesListener owner;

    public ImageDeleteAfterAdAction(DeleteImagesListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        owner.showCase.clearSelection();
        ShowCase showCase = owner.showCase;
        if (showCase.selectedFiles.size() != 0) {
            new ImageDeleteTask(showCase).execute(new Void[0]);
        }
    }
}
