/*
 * Runs after the export interstitial closes. It clears the video selection, makes sure a folder
 * named after the app exists in the public DCIM directory, and starts VideoExportTask only when
 * selectedThumbs is not empty.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

import java.util.Objects;

public final class ExportVideosAction implements AdCallback {
    public final ExportVideosListener owner;

    public ExportVideosAction(ExportVideosListener exportVideosListener) {
        this.owner = exportVideosListener;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        VideoShowCase videoShowCase = this.owner.videoActivity;
        videoShowCase.clearSelection();
        Objects.requireNonNull(videoShowCase);
        // Example: if the app name is "Lock", the path is <external storage>/DCIM/Lock.
        String exportFolder = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DCIM + "/" + videoShowCase.getString(R.string.app_name);
        FileUtils.createOrExistsDir(exportFolder);
        if (videoShowCase.selectedThumbs.size() != 0) {
            new VideoExportTask(videoShowCase, exportFolder).execute(new Void[0]);
        }
    }
}
