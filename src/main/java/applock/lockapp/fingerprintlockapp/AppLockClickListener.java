package applock.lockapp.fingerprintlockapp;

import android.view.View;

/**
 * Forwards clicks to AppLockActivity's onCreate click handler.
 */
public final class AppLockClickListener implements View.OnClickListener {
    public final AppLockActivity activity;

    public AppLockClickListener(AppLockActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onFingerprintClick(view);
    }
}
