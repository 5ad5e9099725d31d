/*
 * Calls change_ques on the held Settings screen when its view is clicked; repeat taps arriving
 * before the debounce resets are ignored.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ChangeQuesClickListener extends DebouncingOnClickListener {
    public final Settings target;

    public ChangeQuesClickListener(Settings settings) {
        this.target = settings;
    }

    @Override
    public final void doClick(View view) {
        this.target.change_ques();
    }
}
