package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

import actionmode.ActionModeHelper;
import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

import java.util.Objects;

public final class ExportDocumentsAction implements AdCallback {
    public final ExportDocumentsListener owner;

    public ExportDocumentsAction(ExportDocumentsListener exportDocumentsListener) {
        this.owner = exportDocumentsListener;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        DocumentsShowCase documentsShowCase = this.owner.documentsActivity;
        ActionModeHelper actionMode = documentsShowCase.actionMode;
        documentsShowCase.clearSelection();
        DocumentsShowCase documentsShowCase2 = this.owner.documentsActivity;
        Objects.requireNonNull(documentsShowCase2);
        String exportFolder = Environment.getExternalStorageDirectory().toString() + "/" + documentsShowCase2.getString(R.string.document) + "/" + documentsShowCase2.getString(R.string.app_name) + "/" + documentsShowCase2.getString(R.string.document);
        FileUtils.createOrExistsDir(exportFolder);
        // The export task starts only when at least one document is selected.
        if (documentsShowCase2.selectedBytes.size() != 0) {
            new DocumentsExportTask(documentsShowCase2, exportFolder).execute(new Void[0]);
        }
    }
}
