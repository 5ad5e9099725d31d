/*
 * Forwards a tap on the view it is attached to into AppLockActivity.onFingerprintClick, passing
 * the tapped view along unchanged.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class AppLockFingerprintClickListener implements View.OnClickListener {
    public final AppLockActivity activity;

    public AppLockFingerprintClickListener(AppLockActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        this.activity.onFingerprintClick(view);
    }
}
