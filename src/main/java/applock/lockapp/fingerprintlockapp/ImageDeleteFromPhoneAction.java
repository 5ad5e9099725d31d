/*
 * Goes through DeleteOriginalsCallback.files and deletes each file through MediaStoreHelper, using
 * ShowCase's ContentResolver.
 */
package applock.lockapp.fingerprintlockapp;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import media.MediaStoreHelper;
import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * After the ad closes, deletes from the phone the photos just moved into the vault, then reloads
 * ShowCase.
 */
public final class ImageDeleteFromPhoneAction implements AdCallback {
    public final ShowCase.DeleteOriginalsCallback task;

    public ImageDeleteFromPhoneAction(ShowCase.DeleteOriginalsCallback task) {
        this.task = task;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        for (int i = 0; i < this.task.files.size(); i++) {
            try {
                File file = FileUtils.getFileByPath(this.task.files.get(i).getPath());
                // A null File is skipped, not passed to the delete helper.
                if (file != null) {
                    MediaStoreHelper.delete(this.task.showCase.getContentResolver(), file);
                }
            } catch (Exception e) {
                Log.e("err", "lightAlbum" + e.toString());
            }
        }
        // The toast and the reload run after the loop in every case, including when some deletions
        // were logged as errors.
        ToastUtils.showShort(this.task.label + " Files deleted successfully");
        this.task.showCase.reloadPhotos();
    }
}
