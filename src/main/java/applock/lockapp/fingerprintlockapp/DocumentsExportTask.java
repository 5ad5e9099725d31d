/*
 * Exports selected vault documents to a public folder on a background thread. Each document's
 * bytes are written under a time-stamped name that keeps the original extension, and the new file
 * is passed to the media scanner. Only then is the vault file removed. The loading view is shown
 * first, and the documents list is reloaded after.
 */
package applock.lockapp.fingerprintlockapp;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

public final class DocumentsExportTask extends AsyncTask<Void, Void, String> {
    public final DocumentsShowCase activity;
    public final String path;

    public DocumentsExportTask(DocumentsShowCase activity, String str) {
        this.activity = activity;
        this.path = str;
    }

    @Override
    public final String doInBackground(Void[] voidArr) {
        int i = 0;
        // selectedBytes and selectedFiles are read by the same index, so entry i of each must
        // describe the same document.
        while (i < this.activity.selectedBytes.size()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.path);
            sb.append("/");
            sb.append(System.currentTimeMillis());
            // The index keeps documents written within the same millisecond apart.
            sb.append("_").append(i);
            sb.append(".");
            // The exported file keeps its source extension, e.g. report.pdf becomes
            // 1700000000000_0.pdf.
            sb.append(FileUtils.getFileExtension(this.activity.selectedFiles.get(i)));
            String path = sb.toString();
            // The vault file goes only once the export is written.
            if (FileIOUtils.writeFileFromBytesByStream(path, this.activity.selectedBytes.get(i))) {
                // Scanning the new path lets media apps list the export; ExportScanListener
                // receives the scan result.
                MediaScannerConnection.scanFile(this.activity, new String[]{path}, null, new ExportScanListener());
                FileUtils.delete(this.activity.selectedFiles.get(i));
            }
            // A document whose write fails stays in the vault and is not scanned, and the loop
            // moves on.
            i++;
        }
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        this.activity.reloadDocuments();
    }

    @Override
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
