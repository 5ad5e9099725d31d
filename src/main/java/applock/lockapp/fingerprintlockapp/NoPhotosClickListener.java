package applock.lockapp.fingerprintlockapp;

import bindings.ClickHandler;

/**
 * Runs VideoShowCase.importPhotos when the bound empty view is clicked.
 */
public final class NoPhotosClickListener extends ClickHandler {
    public final VideoShowCase videoShowCase;

    public NoPhotosClickListener(VideoShowCase videoShowCase) {
        this.videoShowCase = videoShowCase;
    }

    @Override
    public void doClick() {
        this.videoShowCase.importPhotos();
    }
}
