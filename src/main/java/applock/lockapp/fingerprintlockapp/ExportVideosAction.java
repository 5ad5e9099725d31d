package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

import actionmode.ActionModeHelper;
import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

import java.util.Objects;

public final class ExportVideosAction implements AdCallback {
    public final ExportVideosListener owner;

    public ExportVideosAction(ExportVideosListener exportVideosListener) {
        this.owner = exportVideosListener;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        VideoShowCase videoShowCase = this.owner.videoActivity;
        ActionModeHelper actionMode = videoShowCase.actionMode;
        videoShowCase.clearSelection();
        VideoShowCase videoShowCase2 = this.owner.videoActivity;
        Objects.requireNonNull(videoShowCase2);
        String exportFolder = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DCIM + "/" + videoShowCase2.getString(R.string.app_name);
        // The folder is created even when nothing is selected.
        FileUtils.createOrExistsDir(exportFolder);
        if (videoShowCase2.selectedThumbs.size() != 0) {
            new VideoExportTask(videoShowCase2, exportFolder).execute(new Void[0]);
        }
    }
}
