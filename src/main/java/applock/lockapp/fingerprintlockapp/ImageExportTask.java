/*
 * Exports vault images to a public folder on a background thread. Each image's bytes become a
 * time-stamped jpg, the new file is passed to the media scanner, and the vault copy is deleted
 * after a successful write. The photo list is reloaded when the task is done.
 */
package applock.lockapp.fingerprintlockapp;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

public final class ImageExportTask extends AsyncTask<Void, Void, String> {
    public final ShowCase activity;
    public final String path;

    public ImageExportTask(ShowCase activity, String str) {
        this.activity = activity;
        this.path = str;
    }

    @Override
    public final String doInBackground(Void[] voidArr) {
        // imageBytes sets the count and selectedFiles is read by the same index, so the two lists
        // must match in length and order.
        for (int i = 0; i < this.activity.imageBytes.size(); i++) {
            // The index keeps images saved within the same millisecond apart.
            String path = this.path + "/" + System.currentTimeMillis() + "_" + i + ".jpg";
            // The vault copy goes only once the export is written.
            if (FileIOUtils.writeFileFromBytesByStream(path, this.activity.imageBytes.get(i))) {
                MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, new ExportScanListener());
                FileUtils.delete(this.activity.selectedFiles.get(i));
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        // Runs on the UI thread after every image has been tried.
        this.activity.reloadPhotos();
    }

    @Override
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
