/*
 * Runs after an interstitial closes and flips the lock state of one row in the app list. The
 * adapter's set of locked positions and the database's locked packages change together, and then
 * the list is redrawn on the UI thread.
 */
package applock.lockapp.fingerprintlockapp;


import app.ads.AdCallback;
import app.showcase.AppListAdapter;

/**
 * Ad-gated toggle of one app's lock, kept in the adapter and the database together.
 */
public final class AppLockToggleAction implements AdCallback {
    public final AppLockSelectionActivity activity;
    public final int position;

    public AppLockToggleAction(AppLockSelectionActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        AppLockSelectionActivity activity = this.activity;
        int position = this.position;
        AppListAdapter appListAdapter = activity.adapter;

        boolean locked;
        // A position already in the set means the app was locked, so this tap unlocks it.
        // Integer.valueOf is needed because remove(int) would remove by index instead of by value.
        if (appListAdapter.lockedPositions.contains(position)) {
            appListAdapter.lockedPositions.remove(Integer.valueOf(position));
            locked = false;
        } else {
            appListAdapter.lockedPositions.add(Integer.valueOf(position));
            locked = true;
        }
        if (locked) {
            // The position indexes both the adapter rows and resolveInfos, so the stored package
            // matches the row shown; for example, tapping row 3 stores resolveInfos.get(3)'s
            // package name.
            activity.database.addLockedApp(activity.resolveInfos.get(position).activityInfo.packageName);
        } else {
            activity.database.removeLockedApp(activity.resolveInfos.get(position).activityInfo.packageName);
        }
        // The redraw goes through runOnUiThread, so the adapter is only notified on the UI thread,
        // whichever thread this callback arrives on.
        activity.runOnUiThread(new AppListRefreshRunnable(activity));
    }
}
