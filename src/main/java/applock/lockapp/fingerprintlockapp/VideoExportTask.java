/*
 * Exports selected vault videos on a background thread. The activity's cipher decrypts each one
 * into a time-stamped mp4, which is then scanned, and the video and its thumbnail are removed from
 * the vault. The loading view is shown first, and the video list is reloaded after.
 */
package applock.lockapp.fingerprintlockapp;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

public final class VideoExportTask extends AsyncTask<Void, Void, String> {
    public final VideoShowCase activity;
    public final String path;

    public VideoExportTask(VideoShowCase activity, String str) {
        this.activity = activity;
        this.path = str;
    }

    @Override
    public final String doInBackground(Void[] voidArr) {
        int i = 0;
        // selectedThumbs sets the count while selectedFiles is indexed, so the two must match in
        // length and order.
        while (i < this.activity.selectedThumbs.size()) {
            // The index keeps exports within the same millisecond apart.
            String path = this.path + "/" + System.currentTimeMillis() + "_" + i + ".mp4";
            // The empty target file is created before decryption writes into it.
            FileUtils.createOrExistsFile(path);
            try {
                this.activity.vaultCipher.decryptFile(this.activity.selectedFiles.get(i).getAbsolutePath(), path);
            } catch (Exception e) {
                e.printStackTrace();
                // A video that fails to decrypt stays in the vault with its thumbnail.
                i++;
                continue;
            }
            MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, new ExportScanListener());
            // The thumbnail shares the video's name without extension, plus .bin, and is deleted
            // only after a successful decrypt.
            FileUtils.delete(BaseActivity.thumbFolder + "/" + FileUtils.getFileNameNoExtension(this.activity.selectedFiles.get(i)) + ".bin");
            FileUtils.delete(this.activity.selectedFiles.get(i));
            i++;
        }
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        // Runs on the UI thread once every selected video has been tried.
        this.activity.reloadFiles();
        super.onPostExecute(str);
    }

    @Override
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }
}
