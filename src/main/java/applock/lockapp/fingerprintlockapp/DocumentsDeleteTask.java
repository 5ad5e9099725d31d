/*
 * Deletes selected vault documents on a background thread. The loading view is shown first, and
 * the documents list is reloaded after.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

public final class DocumentsDeleteTask extends AsyncTask<Void, Void, String> {
    public final DocumentsShowCase activity;

    public DocumentsDeleteTask(DocumentsShowCase activity) {
        this.activity = activity;
    }

    @Override
    public final String doInBackground(Void[] voidArr) {
        int i = 0;
        // The loop count comes from selectedBytes while the files come from selectedFiles, so the
        // two lists must match in length and order.
        while (i < this.activity.selectedBytes.size()) {
            try {
                Log.e("del", "" + i);
                FileUtils.delete(this.activity.selectedFiles.get(i));
            } catch (Exception e) {
                Log.e("del", e.toString());
            }
            i++;
        }
        return null;
    }

    @Override
    public final void onPostExecute(String str) {
        // Runs on the UI thread, so the list reloads there once every deletion has been tried.
        this.activity.reloadDocuments();
    }

    @Override
    public final void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }
}
