package applock.lockapp.fingerprintlockapp;

import android.view.View;

import binding.ClickAction;

/**
 * Runs VideoShowCase.importPhotos when the bound empty view is clicked.
 */
public final class NoPhotosClickListener extends ClickAction {
    public final VideoShowCase videoShowCase;

    public NoPhotosClickListener(VideoShowCase videoShowCase) {
        this.videoShowCase = videoShowCase;
    }

    @Override
    public void doClick() {
        this.videoShowCase.importPhotos();
    }
}
