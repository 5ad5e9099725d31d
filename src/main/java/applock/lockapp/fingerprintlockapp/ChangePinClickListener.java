/*
 * Forwards a click on the bound view to change_pin on the Settings screen it holds; the debouncing
 * base class swallows rapid repeat taps.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangePinClickListener extends DebouncingOnClickListener {
    public final Settings target;

    public ChangePinClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick(View view) {
        this.target.change_pin();
    }
}
