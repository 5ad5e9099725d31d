package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler for the empty-list view that forwards to importAudio.
 */
public final class ImportClickListener extends DebouncingOnClickListener {

    public final AudioShowCase target;

    public ImportClickListener(AudioShowCase audioShowCase) {
        super();
        target = audioShowCase;
    }

    @Override
    public final void doClick(View view) {
        target.importAudio();
    }
}
