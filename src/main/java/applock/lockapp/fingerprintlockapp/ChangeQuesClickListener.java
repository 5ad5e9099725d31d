package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click to Settings.change_ques on the Settings instance it was built with.
 */
public final class ChangeQuesClickListener extends DebouncingOnClickListener {
    public final Settings target;

    public ChangeQuesClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick(android.view.View v) {
        this.target.change_ques();
    }
}
