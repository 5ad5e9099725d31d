package gallery;

import android.os.AsyncTask;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import applock.lockapp.fingerprintlockapp.ShowCase;
import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;

/**
 * Deletes the photo the gallery shows from the vault, then closes the gallery; the grid reloads
 * when it shows again.
 */
public class DeleteImageTask extends AsyncTask<Void, Void, Void> {
    public final ZGalleryActivity activity;
    public final File file;

    public DeleteImageTask(ZGalleryActivity activity) {
        this.activity = activity;
        // The file is fixed when the task is created, so a later page change does not change what
        // is deleted.
        this.file = ShowCase.binFiles.get(activity.pager.getCurrentItem());
    }

    @Override
    protected Void doInBackground(Void... voids) {
        FileUtils.delete(file);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Set on the main thread after the delete, so ShowCase reloads its grid when it shows
        // again.
        ShowCase.reloadOnResume = true;
        activity.finish();
    }
}
