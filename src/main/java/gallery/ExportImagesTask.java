package gallery;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import applock.lockapp.fingerprintlockapp.ExportScanListener;
import applock.lockapp.fingerprintlockapp.ShowCase;
import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;

/**
 * Moves the photo the gallery shows out of the vault into the given folder as a jpg, then closes
 * the gallery; the grid reloads when it shows again.
 */
public class ExportImagesTask extends AsyncTask<Void, Void, Void> {
    public final ZGalleryActivity activity;
    public final String directory;
    public final File file;

    public ExportImagesTask(ZGalleryActivity activity, String directory) {
        this.activity = activity;
        this.directory = directory;
        // The file is fixed when the task is created, so a later page change does not change what
        // is exported.
        this.file = ShowCase.binFiles.get(activity.pager.getCurrentItem());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Named by the clock in milliseconds; for example, 1234 gives "<directory>/1234.jpg".
        String path = directory + "/" + System.currentTimeMillis() + ".jpg";
        // The vault copy is deleted only after the jpg is written; if the write fails, it stays in
        // the vault.
        if (FileIOUtils.writeFileFromBytesByStream(path, ImagePagerAdapter.readImage(file))) {
            // Adds the new jpg to the media store so gallery apps can see it.
            MediaScannerConnection.scanFile(activity, new String[]{path}, null, new ExportScanListener());
            FileUtils.delete(file);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        ShowCase.reloadOnResume = true;
        activity.finish();
    }
}
