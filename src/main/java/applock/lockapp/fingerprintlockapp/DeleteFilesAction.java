package applock.lockapp.fingerprintlockapp;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import o2.MediaStoreHelper;
import app.ads.AdCallback;
import sc.MediaItem;
import x3.FileUtils;

import java.io.File;

/**
 * A callback that does a task after an ad is shown
 */
public final class DeleteFilesAction implements AdCallback {
    public final ShowCase.DeleteTask task;

    public DeleteFilesAction(ShowCase.DeleteTask task) {
        this.task = task;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        for (int i = 0; i < this.task.files.size(); i++) {
            // A failure on one item is logged and skipped, so the remaining items are still
            // processed.
            try {
                File file = FileUtils.toFile(((MediaItem) this.task.files.get(i)).path);
                if (file != null) {
                    MediaStoreHelper.deleteFromMediaStore(this.task.showCase.getContentResolver(), file);
                }
            } catch (Exception e) {
                Log.e("err", "lightAlbum" + e.toString());
            }
        }
        // The success toast is shown even when some deletions failed.
        ToastUtils.b(this.task.label + " Files deleted successfully");
        this.task.showCase.reloadPhotos();
    }
}
