package applock.lockapp.fingerprintlockapp;

import android.view.View;

import binding.ClickAction;

/**
 * Click handler for the empty-list view that forwards to importPhotos.
 */
public final class ImportClickListener extends ClickAction {

    public final AudioShowCase target;

    public ImportClickListener(AudioShowCase target2) {
        super();
        target = target2;
    }

    @Override
    public final void doClick() {
        target.importPhotos();
    }
}
