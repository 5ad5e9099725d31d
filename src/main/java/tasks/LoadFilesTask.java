package tasks;

import android.os.AsyncTask;

/**
 * Loads a vault screen's files in the background and hands them back on the main thread.
 */
public class LoadFilesTask extends AsyncTask<String, Void, String> {
    /**
     * Must be set before execute(), since onPreExecute calls it first.
     */
    public LoadFilesCallback callback;

    @Override
    protected void onPreExecute() {
        callback.onPreLoad();
    }

    @Override
    protected String doInBackground(String... params) {
        // Folders are made before loading, so loadFiles can rely on them.
        callback.prepareDirectories();
        callback.loadFiles();
        // The screen keeps its own files, so the result carries nothing.
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        callback.onLoadComplete(result);
    }
}
