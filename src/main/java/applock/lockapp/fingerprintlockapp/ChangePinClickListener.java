package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Forwards a click to Settings.change_pin on the Settings instance it was built with.
 */
public final class ChangePinClickListener extends ClickAction {
    public final Settings target;

    public ChangePinClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick() {
        this.target.change_pin();
    }
}
