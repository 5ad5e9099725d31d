/*
 * Routes clicks on the security changer to AppLockActivity.setChanger, with
 * DebouncingOnClickListener dropping rapid repeat clicks.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AppLockChangerClickListener extends DebouncingOnClickListener {
    public final AppLockActivity activity;

    public AppLockChangerClickListener(AppLockActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void doClick(View view) {
        activity.setChanger();
    }
}
