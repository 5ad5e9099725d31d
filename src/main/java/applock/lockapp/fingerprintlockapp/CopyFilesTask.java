/*
 * Copies picked photos into the app's image folder off the UI thread. It first shows ShowCase's
 * loading view. For each file it then reads the bytes, records the file in ShowCase.binFiles, asks
 * ShowCase to refresh the item at that index, compresses the bytes and writes them to a
 * timestamped .bin file. Files that fail are dropped from the list, so the list passed on to the
 * delete prompt holds only stored files. When the task ends, an interstitial is shown, and
 * ImageDeleteConfirmAction runs after it closes.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.AsyncTask;
import android.view.View;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.yanzhenjie.album.AlbumFile;
import utils.CompressionUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public final class CopyFilesTask extends AsyncTask {
    public final CopyFilesCallback owner;
    public final ArrayList<AlbumFile> files;

    public CopyFilesTask(CopyFilesCallback copyFilesCallback, ArrayList<AlbumFile> arrayList) {
        this.owner = copyFilesCallback;
        this.files = arrayList;
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        this.owner.showCase.loadingView.setVisibility(View.VISIBLE);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        ArrayList<AlbumFile> failed = new ArrayList<>();
        // The index i goes both to ShowCaseItemUpdater and into the file name, so it must follow
        // the order of the picked list.
        for (int i = 0; i < this.files.size(); i++) {
            try {
                File called = FileUtils.getFileByPath(this.files.get(i).getPath());
                byte[] src = FileIOUtils.readFile2BytesByStream(called);
                // The file is added to binFiles from this background thread, before its compressed
                // copy is written.
                ShowCase.binFiles.add(called);
                ShowCase showCase = this.owner.showCase;
                Objects.requireNonNull(showCase);
                // Views may only be touched on the main thread, so the item update is posted
                // through runOnUiThread.
                showCase.runOnUiThread(new ShowCaseItemUpdater(showCase, i));
                byte[] input = CompressionUtils.compress(src);
                // The index keeps files written within the same millisecond apart.
                if (!FileIOUtils.writeFileFromBytesByStream(BaseActivity.imageFolder + "/" + System.currentTimeMillis() + "_" + i + ".bin", input)) {
                    throw new IOException("not stored: " + called);
                }
            } catch (Exception ignored) {
                failed.add(this.files.get(i));
            }
        }
        // A file that was not stored stays on the phone: the delete prompt leaves it out.
        this.files.removeAll(failed);
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        MyApplication.instance.mobileAdsHelper.showInterstitial(this.owner.showCase, new ImageDeleteConfirmAction(this), this.owner.showCase.getString(R.string.Interstitial_Ads_back));
    }
}
