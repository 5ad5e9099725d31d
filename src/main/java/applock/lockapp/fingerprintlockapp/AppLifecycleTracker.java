/*
 * Keeps two facts for whoever reads its fields: the activity resumed last, and how many activities
 * are between start and stop. Every other lifecycle callback is left empty.
 */
package applock.lockapp.fingerprintlockapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Passive record of the activity in front and of how many activities are started.
 */
public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity currentActivity;
    /**
     * Rises on each start and falls on each stop, so 0 means no activity of the app is started.
     */
    public int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume but not cleared on pause, so it can still point at a paused activity.
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the current one, so a newer resumed
        // activity is kept.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
