package applock.lockapp.fingerprintlockapp;

import actionmode.ActionModeHelper;
import app.showcase.AppListAdapter;
import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

public final class SelectionRemoveTask implements AdCallback {
    public final AppLockAdListener outer;

    public SelectionRemoveTask(AppLockAdListener appLockAdListener) {
        this.outer = appLockAdListener;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        AppLockSelectionActivity appLockSelectionActivity = this.outer.activity;
        ActionModeHelper actionModeHelper = appLockSelectionActivity.actionModeHelper;
        appLockSelectionActivity.clearSelection();
        //Use a loop to go through each item in selectedPaths and delete the corresponding files
        if (appLockSelectionActivity.selectedPaths.size() != 0) {
            // The loop assumes selectedItems is at least as long as selectedPaths, index for
            // index. A shorter list throws IndexOutOfBoundsException part way through.
            for (int i = 0; i < appLockSelectionActivity.selectedPaths.size(); i++) {
                FileUtils.delete(appLockSelectionActivity.selectedPaths.get(i));
                appLockSelectionActivity.items.remove(appLockSelectionActivity.selectedItems.get(i));
            }
            // A new adapter is built over the reduced item list so the removed entries disappear
            // from the view.
            appLockSelectionActivity.adapter = new AppListAdapter(appLockSelectionActivity, appLockSelectionActivity.items, appLockSelectionActivity);
            appLockSelectionActivity.image_recycler.setAdapter(appLockSelectionActivity.adapter);
        }
    }
}
