/*
 * When run, starts checkRunningAppsService as a foreground service. The service must then call
 * startForeground promptly, or the system stops it.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import applock.lockapp.fingerprintlockapp.Services.checkRunningAppsService;

public final class StartCheckServiceRunnable implements Runnable {
    public final AppLockSelectionActivity activity;

    public StartCheckServiceRunnable(AppLockSelectionActivity appLockSelectionActivity) {
        this.activity = appLockSelectionActivity;
    }

    @Override
    public final void run() {
        this.activity.startForegroundService(new Intent(this.activity.getBaseContext(), checkRunningAppsService.class));
    }
}
