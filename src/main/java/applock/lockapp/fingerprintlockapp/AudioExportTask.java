/*
 * Runs in AsyncTask order: the loading view shows on the UI thread, files are written and scanned
 * on the background thread, then AudioShowCase.refreshFiles rebuilds the list. It walks the
 * activity's selectedBytes and selectedFiles as parallel lists, so both must hold the same
 * selection in the same order.
 */
package applock.lockapp.fingerprintlockapp;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

/**
 * Writes each selected audio file back out as an .mp3 under its own name in the export folder,
 * scans it and removes the vault copy.
 */
public final class AudioExportTask extends AsyncTask<Void, Void, String> {
    public final AudioShowCase activity;
    /**
     * The export folder without a trailing slash, since "/" is added before each name.
     */
    public final String path;

    public AudioExportTask(AudioShowCase activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final String doInBackground(Void[] voidArr) {
        // The bound comes from selectedBytes, and selectedFiles is indexed alike, so it must be at
        // least as long.
        for (int i = 0; i < this.activity.selectedBytes.size(); i++) {
            // The extension is swapped for .mp3; for example, path "/out" and vault file
            // "song.dat" give "/out/song.mp3".
            String path = this.path + "/" + FileUtils.getFileNameNoExtension(this.activity.selectedFiles.get(i)) + ".mp3";
            FileIOUtils.writeFileFromBytesByStream(path, this.activity.selectedBytes.get(i));
            // Scanning runs on its own, and its result goes to ExportScanListener.
            MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, new ExportScanListener());
            // The vault copy is removed after the write call returns.
            FileUtils.delete(this.activity.selectedFiles.get(i));
        }
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        // Runs on the UI thread after all files are handled, rebuilding the audio list.
        this.activity.refreshFiles();
    }
}
