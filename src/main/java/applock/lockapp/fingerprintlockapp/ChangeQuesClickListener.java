package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Forwards a click to Settings.change_ques on the Settings instance it was built with.
 */
public final class ChangeQuesClickListener extends ClickAction {
    public final Settings target;

    public ChangeQuesClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick() {
        this.target.change_ques();
    }
}
