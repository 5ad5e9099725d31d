package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Forwards a click to Settings.change_pattern on the Settings instance it was built with.
 */
public final class ChangePatternClickListener extends ClickAction {
    public final Settings target;

    public ChangePatternClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick() {
        this.target.change_pattern();
    }
}
