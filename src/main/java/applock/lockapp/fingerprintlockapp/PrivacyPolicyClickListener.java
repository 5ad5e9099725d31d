/*
 * Routes a click on the bound view to privacy_policy on the held Settings screen, ignoring repeat
 * taps caught by the debouncing base class.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PrivacyPolicyClickListener extends DebouncingOnClickListener {
    public final Settings target;

    public PrivacyPolicyClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick(View view) {
        this.target.privacy_policy();
    }
}
