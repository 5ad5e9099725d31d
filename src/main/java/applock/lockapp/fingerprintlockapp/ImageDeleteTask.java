/*
 * Shows ShowCase's loading view on the main thread, deletes each selected file in the background,
 * then asks ShowCase to reload its photos back on the main thread.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Deletes the photos selected in ShowCase from the vault, then reloads the grid.
 */
public final class ImageDeleteTask extends AsyncTask<Void, Void, String> {
    public final ShowCase activity;

    public ImageDeleteTask(ShowCase activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        activity.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public String doInBackground(Void... voids) {
        // The boolean each delete returns is ignored; the task returns null either way.
        for (File file : activity.selectedFiles) {
            FileUtils.delete(file);
        }
        return null;
    }

    @Override
    public void onPostExecute(String result) {
        activity.reloadPhotos();
    }
}
