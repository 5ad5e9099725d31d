/*
 * Once the export interstitial closes, it makes sure the image export folder exists under the
 * public DCIM directory, then starts ImageExportTask for the held image bytes.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

public final class ShowCaseImageExportAction implements AdCallback {
    public final ExportImagesListener owner;

    public ShowCaseImageExportAction(ExportImagesListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        owner.showCase.clearSelection();
        ShowCase showCase = owner.showCase;
        // The path is the external storage root, then DCIM, then the app_name and images string
        // resources, each joined by a slash.
        String path = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DCIM + "/"
                + showCase.getString(R.string.app_name) + "/" + showCase.getString(R.string.images);
        FileUtils.createOrExistsDir(path);
        // No task is started when imageBytes is empty.
        if (showCase.imageBytes.size() != 0) {
            new ImageExportTask(showCase, path).execute(new Void[0]);
        }
    }
}
