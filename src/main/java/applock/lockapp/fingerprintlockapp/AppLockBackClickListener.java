/*
 * Sends a view click to the activity's onBackPressed(), so the clicked view acts the same as the
 * system back button.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class AppLockBackClickListener implements View.OnClickListener {
    public final AppLockSelectionActivity activity;

    public AppLockBackClickListener(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
