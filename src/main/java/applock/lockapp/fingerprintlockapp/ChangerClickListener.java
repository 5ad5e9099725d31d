package applock.lockapp.fingerprintlockapp;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes a security_changer click to AppLockActivity.setChanger.
 */
public final class ChangerClickListener extends DebouncingOnClickListener {
    public final AppLockActivity activity;

    public ChangerClickListener(AppLockActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void doClick(android.view.View v) {
        activity.setChanger();
    }
}
