/*
 * Deletes the files chosen in AudioShowCase on a worker thread while the activity's loading view
 * is shown, then asks the activity to reload its list. AsyncTask runs onPreExecute and
 * onPostExecute on the UI thread, so both view changes happen there.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

public final class AudioDeleteTask extends AsyncTask<Void, Void, String> {
    public final AudioShowCase activity;

    public AudioDeleteTask(AudioShowCase activity) {
        this.activity = activity;
    }

    public void onPreExecute() {
        this.activity.loadingView.setVisibility(View.VISIBLE);
    }

    public String doInBackground(Void... voids) {
        // The loop runs over selectedBytes but indexes selectedFiles, so both lists must hold the
        // same number of entries.
        for (int i = 0; i < this.activity.selectedBytes.size(); i++) {
            try {
                Log.e("del", "" + i);
                this.activity.selectedFiles.get(i).delete();
            } catch (Exception e) {
                Log.e("del", e.toString());
            }
        }
        return null;
    }

    public void onPostExecute(String str) {
        this.activity.refreshFiles();
    }
}
