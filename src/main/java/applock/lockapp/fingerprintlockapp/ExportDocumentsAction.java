/*
 * Runs after the export interstitial closes. It clears the document selection, makes sure the
 * export folder exists in external storage, and starts a DocumentsExportTask only when
 * selectedBytes is not empty.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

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
        documentsShowCase.clearSelection();
        Objects.requireNonNull(documentsShowCase);
        // Example: if the document string is "Docs" and the app name is "Lock", the folder is
        // <external storage>/Docs/Lock/Docs.
        String exportFolder = Environment.getExternalStorageDirectory().toString() + "/" + documentsShowCase.getString(R.string.document) + "/" + documentsShowCase.getString(R.string.app_name) + "/" + documentsShowCase.getString(R.string.document);
        FileUtils.createOrExistsDir(exportFolder);
        // selectedBytes is checked after clearSelection() has run. When it is empty, no export
        // task starts.
        if (documentsShowCase.selectedBytes.size() != 0) {
            new DocumentsExportTask(documentsShowCase, exportFolder).execute(new Void[0]);
        }
    }
}
