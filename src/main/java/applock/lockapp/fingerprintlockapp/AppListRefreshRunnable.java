/*
 * Posted to the UI thread after a lock toggle, it asks the selection screen's adapter to rebind
 * every row of the app list.
 */
package applock.lockapp.fingerprintlockapp;

public final class AppListRefreshRunnable implements Runnable {
    public final AppLockSelectionActivity activity;

    public AppListRefreshRunnable(AppLockSelectionActivity context) {
        this.activity = context;
    }

    @Override
    public final void run() {
        this.activity.adapter.notifyDataSetChanged();
    }
}
