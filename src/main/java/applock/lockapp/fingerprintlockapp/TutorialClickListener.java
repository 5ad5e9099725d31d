/*
 * Routes a debounced click on the bound view to the tutorial method of the Settings screen it was
 * created with.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TutorialClickListener extends DebouncingOnClickListener {
    public final Settings target;

    public TutorialClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick(View view) {
        this.target.tutorial();
    }
}
