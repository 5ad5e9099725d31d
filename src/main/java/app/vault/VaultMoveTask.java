/*
 * Runs the vault move on AsyncTask's two threads: doInBackground streams the source file through
 * the given cipher into outputFile and records any failure in a flag, and onPostExecute, on the UI
 * thread, reads that flag to choose between a failure toast and the delete dialog.
 */
package app.vault;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;

import media.MediaStoreHelper;
import applock.lockapp.fingerprintlockapp.BaseActivity;
import com.blankj.utilcode.util.FileUtils;

/**
 * Encrypts a file in the background with the given cipher. When it's finished,
 * onPostExecute offers to delete the unencrypted source file.
 * A failed move keeps the source and offers nothing.
 */

public final class VaultMoveTask extends AsyncTask<Void, Void, Void> {

    public Context context;
    public Cipher cipher;
    public File outputFile;
    public String sourceUrl;
    /**
     * Written only in doInBackground and read in onPostExecute, which AsyncTask runs after it.
     */
    public boolean failed;

    public VaultMoveTask(Context context, String sourceUrl, File outputFile, Cipher cipher) {

        // Rejected up front because the background copy opens sourceUrl as a local file path.
        if (sourceUrl == null || sourceUrl.isEmpty()) {
            throw new IllegalArgumentException(
                    "You need to supply a url to a clear MP4 file to download and encrypt, or modify the code to use a local encrypted mp4");
        }
        this.sourceUrl = sourceUrl;
        this.outputFile = outputFile;
        this.cipher = cipher;
        this.context = context;
        PreferenceManager.getDefaultSharedPreferences(context);
    }



    @Override
    public final Void doInBackground(Void... voids) {

        try {
            // try-with-resources closes the CipherOutputStream, finishing the cipher, before the
            // temp-folder check, so a temp source is removed only after the encrypted copy is
            // complete.
            try (FileInputStream fs = new FileInputStream(sourceUrl);
                 //instead of outputting the bytes to file, send it to a cipher
                 CipherOutputStream out = new CipherOutputStream(new FileOutputStream(outputFile), cipher)) {

                // A 1 MiB buffer; each read's count goes to write, so a short final read writes
                // only the bytes actually read.
                byte[] buff = new byte[1024 * 1024];
                int read;
                while ((read = fs.read(buff)) != -1) {
                    //reading from fs, writing encrypted
                    out.write(buff, 0, read);
                }
            }
            // A shared file's plain copy in the temp folder goes once it is encrypted.
            if (sourceUrl.startsWith(BaseActivity.tempFolder + "/")) {
                FileUtils.delete(sourceUrl);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A failed move keeps the source, drops the partial copy and offers no delete.
            failed = true;
            FileUtils.delete(outputFile);
        }

        return null;
    }

    public final void showDeleteDialog() {

        // Loading the font can throw; onPostExecute catches that and any other dialog error and
        // shows a success toast instead.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AppFont.ttf");

        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(context);

        builder.positiveCallback = new ConfirmDialog.AppDialogCallback() {
            @Override
            public final void onClick(ConfirmDialog dialog) {
                // The MediaStore entry is removed before the file itself, both found from the same
                // source path.
                MediaStoreHelper.delete(context.getContentResolver(), FileUtils.getFileByPath(sourceUrl));
                FileUtils.delete(sourceUrl);
            }
        };
        // Choosing Later leaves the source file in place.
        builder.negativeCallback = new NoOpCallback();
        builder.title = "Delete " + outputFile.getName() + " from phone permanently?";
        builder.message = "You can confirm your files are moved to Vault and then delete from phone later";
        builder.positiveText = "Delete Permanently";
        builder.negativeText = "Later";
        builder.style = 1;
        builder.titleTypeface = typeface;
        builder.messageTypeface = typeface;
        builder.titleAlignment = builder.messageAlignment = GravityEnum.START;
        builder.build();

        builder.show();
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        if (failed) {
            ToastUtils.showShort("Could not move " + new File(sourceUrl).getName() + " to vault");
            return;
        }
        try {
            showDeleteDialog();
        } catch (Exception e) {
            // Reached only when building or showing the dialog throws; the encryption itself has
            // already succeeded here.
            ToastUtils.showShort("Files moved to vault");
        }
    }
}
