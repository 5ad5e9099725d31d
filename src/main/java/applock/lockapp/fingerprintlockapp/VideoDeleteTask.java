/*
 * Deletes selected vault videos and their thumbnail files on a background thread. The loading view
 * is shown first, and the video list is reloaded after.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.AsyncTask;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

public final class VideoDeleteTask extends AsyncTask<Void, Void, String> {
    public final VideoShowCase activity;

    public VideoDeleteTask(VideoShowCase activity) {
        this.activity = activity;
    }

    @Override
    public final String doInBackground(Void[] voidArr) {
        // selectedThumbs sets the count while selectedFiles is indexed, so the two must match in
        // length and order.
        for (int i = 0; i < this.activity.selectedThumbs.size(); i++) {
            // A video's thumbnail is thumbFolder/<video name without extension>.bin; for example,
            // clip.dat pairs with clip.bin.
            FileUtils.delete(BaseActivity.thumbFolder + "/" + FileUtils.getFileNameNoExtension(this.activity.selectedFiles.get(i)) + ".bin");
            FileUtils.delete(this.activity.selectedFiles.get(i));
        }
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        this.activity.reloadFiles();
        super.onPostExecute(str);
    }

    @Override
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
        super.onPreExecute();
    }
}
