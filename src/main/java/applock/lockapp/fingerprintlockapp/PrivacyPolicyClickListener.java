package applock.lockapp.fingerprintlockapp;

import binding.ClickAction;

/**
 * Forwards a click to Settings.privacy_policy on the Settings instance it was built with.
 */
public final class PrivacyPolicyClickListener extends ClickAction {
    public final Settings target;

    public PrivacyPolicyClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick() {
        this.target.privacy_policy();
    }
}
