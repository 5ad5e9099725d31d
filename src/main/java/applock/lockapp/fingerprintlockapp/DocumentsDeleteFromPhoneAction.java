/*
 * Deletes the phone copies of documents already moved into the vault, after the interstitial
 * closes. It then toasts the count and reloads the documents list.
 */
package applock.lockapp.fingerprintlockapp;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;
import app.model.StringItem;

public final class DocumentsDeleteFromPhoneAction implements AdCallback {
    public final DocumentsDeleteCallback deleteCallback;

    public DocumentsDeleteFromPhoneAction(DocumentsDeleteCallback callback) {
        this.deleteCallback = callback;
    }

    @Override
    public final void onAdClosed() {
        for (int i = 0; i < this.deleteCallback.files.size(); i++) {
            try {
                // Each item's uniqueKey is used as a file path, and a null File from it is
                // skipped.
                File lightAlbum = FileUtils.getFileByPath(((StringItem) this.deleteCallback.files.get(i)).uniqueKey);
                if (lightAlbum != null) {
                    FileUtils.delete(lightAlbum);
                }
            } catch (Exception e) {
                StringBuilder message = new StringBuilder("lightAlbum");
                message.append(e.toString());
                Log.e("err", message.toString());
            }
        }
        // The toast shows the count fixed when the dialog opened, whatever number of deletions
        // succeeded.
        ToastUtils.showShort(this.deleteCallback.message + " Files deleted successfully");
        this.deleteCallback.activity.reloadDocuments();
    }
}
