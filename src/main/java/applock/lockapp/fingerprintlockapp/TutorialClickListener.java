package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Forwards a click to Settings.tutorial on the Settings instance it was built with.
 */
public final class TutorialClickListener extends ClickAction {
    public final Settings target;

    public TutorialClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick() {
        this.target.tutorial();
    }
}
