/*
 * Receives files shared from other apps and copies them into the app's vault folders. onCreate
 * reads the share intent. A single shared image, video, audio or PDF is imported at once through
 * moveToVault, while a batch is stored in the one list matching its type and imported off the main
 * thread by FileImportTask. moveToVault resolves each uri to a readable path with getFilePath,
 * then encrypts videos or compresses other types into that type's folder. A dialog then reports
 * the count, or an error if any file failed, and batch imports also offer to delete the originals
 * from the phone.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;

import app.vault.VaultCipher;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import androidx.core.content.ContextCompat;
import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;

import utils.CompressionUtils;

public class ShareIntent extends BaseActivity {
    /**
     * These are the batch lists, one per type. onCreate sets at most one of them, which is how
     * FileImportTask and onPostExecute pick their branch; the others stay null.
     */
    public ArrayList<Uri> audioUris = null;
    public VaultCipher fileHelper;
    /**
     * Set by FileImportTask when any file in the batch fails; once it is true, the batch ends with
     * the error dialog instead of the count.
     */
    public boolean hasError = false;
    public ArrayList<Uri> imageUris = null;
    public ArrayList<Uri> pdfUris = null;
    public ArrayList<Uri> videoUris = null;
    /** Keeps the names of files imported within the same millisecond apart. */
    public int importCount = 0;

    /**
     * Imports the batch in the background, with the progress view shown before and hidden after.
     * Its String argument and its result are not used.
     */
    public final class FileImportTask extends AsyncTask<String, Void, String> {
        @Override
        public final void onProgressUpdate(Void... voidArr) {
        }

        @Override
        public final void onPreExecute() {
            ShareIntent.this.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        }

        @Override
        public final String doInBackground(String... strArr) {
            // A failure marks hasError but the loop goes on, so the remaining files are still
            // imported.
            if (ShareIntent.this.videoUris != null) {
                for (int i = 0; i < ShareIntent.this.videoUris.size(); i++) {
                    try {
                        moveToVault(ShareIntent.this.videoUris.get(i), "video/");
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        ShareIntent.this.hasError = true;
                    }
                }
            }
            if (ShareIntent.this.audioUris != null) {
                for (int i = 0; i < ShareIntent.this.audioUris.size(); i++) {
                    try {
                        moveToVault(ShareIntent.this.audioUris.get(i), "audio/");
                    } catch (URISyntaxException e2) {
                        e2.printStackTrace();
                        ShareIntent.this.hasError = true;
                    }
                }
            } else if (ShareIntent.this.imageUris != null) {
                for (int i = 0; i < ShareIntent.this.imageUris.size(); i++) {
                    try {
                        moveToVault(ShareIntent.this.imageUris.get(i), "image/");
                    } catch (URISyntaxException e3) {
                        e3.printStackTrace();
                        ShareIntent.this.hasError = true;
                    }
                }
            } else if (ShareIntent.this.pdfUris != null) {
                for (int i = 0; i < ShareIntent.this.pdfUris.size(); i++) {
                    try {
                        moveToVault(ShareIntent.this.pdfUris.get(i), "application/pdf");
                    } catch (URISyntaxException e4) {
                        e4.printStackTrace();
                        ShareIntent.this.hasError = true;
                    }
                }
            }
            return "Executed";
        }

        @Override
        public final void onPostExecute(String str) {
            // Runs on the main thread. With an error the user sees only the error dialog, even if
            // other files went in. For example, 3 images with 1 unreadable set hasError to true,
            // so there is no count and no delete offer while 2 files sit in the vault.
            ShareIntent shareIntent = ShareIntent.this;
            shareIntent.findViewById(R.id.progress).setVisibility(View.GONE);
            // Video uses a separate if rather than joining the else-if chain, but because only one
            // list is set, at most one branch runs.
            if (shareIntent.videoUris != null) {
                if (shareIntent.hasError) {
                    shareIntent.showCorruptPathError();
                } else {
                    // On success the count is shown, followed by the offer to delete the
                    // originals, which here are the shared uris.
                    shareIntent.showImportedNotice(shareIntent.videoUris.size());
                    shareIntent.showDeleteLaterPrompt(shareIntent.videoUris);
                }
            }
            if (shareIntent.audioUris != null) {
                if (shareIntent.hasError) {
                    shareIntent.showCorruptPathError();
                    return;
                }
                shareIntent.showImportedNotice(shareIntent.audioUris.size());
                shareIntent.showDeletePrompt(shareIntent.audioUris);
            } else if (shareIntent.imageUris != null) {
                if (!shareIntent.hasError) {
                    shareIntent.showImportedNotice(shareIntent.imageUris.size());
                    shareIntent.showDeleteLaterPrompt(shareIntent.imageUris);
                } else {
                    shareIntent.showCorruptPathError();
                }
            } else if (shareIntent.pdfUris != null) {
                if (shareIntent.hasError) {
                    shareIntent.showCorruptPathError();
                    return;
                }
                shareIntent.showImportedNotice(shareIntent.pdfUris.size());
                shareIntent.showDeletePrompt(shareIntent.pdfUris);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This must come before setContentView or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_share_intent);
        Window window = getWindow();
        // Both are needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        // Only SEND and SEND_MULTIPLE with a type are handled. Any other action, or a type outside
        // image, video, audio and PDF, leaves the screen open with nothing imported.
        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();
        // fileHelper must exist before any moveToVault call, since video imports go through it.
        this.fileHelper = new VaultCipher(this);
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                // A single file is imported on the main thread and only the count dialog follows;
                // no delete offer is made for single shares.
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    try {
                        moveToVault(uri, type);
                        showImportedNotice(1);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                        showCorruptPathError();
                    }
                }
            } else if (type.startsWith("video/")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    try {
                        moveToVault(uri, type);
                        showImportedNotice(1);
                    } catch (URISyntaxException e2) {
                        e2.printStackTrace();
                        showCorruptPathError();
                    }
                }
            } else if (type.startsWith("audio/")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    try {
                        moveToVault(uri, type);
                        showImportedNotice(1);
                    } catch (URISyntaxException e3) {
                        e3.printStackTrace();
                        showCorruptPathError();
                    }
                }
            } else if (type.startsWith("application/pdf")) {
                Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (uri != null) {
                    try {
                        moveToVault(uri, type);
                        showImportedNotice(1);
                    } catch (URISyntaxException e4) {
                        e4.printStackTrace();
                        showCorruptPathError();
                    }
                }
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            if (type.startsWith("image/")) {
                // The list may be null if the extra is missing. In that case the task imports
                // nothing and shows no dialog.
                this.imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                new FileImportTask().execute(new String[0]);
            } else if (type.startsWith("video/")) {
                this.videoUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                new FileImportTask().execute(new String[0]);
            } else if (type.startsWith("audio/")) {
                this.audioUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                new FileImportTask().execute(new String[0]);
            } else if (type.startsWith("application/pdf")) {
                this.pdfUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                new FileImportTask().execute(new String[0]);
            }
        }
    }

    /**
     * The shared file as a file on the phone: the file itself for a file:// uri or a MediaStore
     * uri whose file can be read, else a copy of the uri's content in the temp folder.
     */
    public static String getFilePath(Context context, Uri uri) throws URISyntaxException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        // try-with-resources skips closing a null cursor, and the null check below then falls
        // through to the copy. Query or column errors are only logged and lead to the same copy.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // The DATA path is used only if the column exists in the row, is non-null and
                // names a file this app can read; otherwise the display name is kept for naming
                // the copy.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int displayName = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (displayName >= 0) {
                    name = cursor.getString(displayName);
                }
            }
        } catch (Exception e) {
            Log.e("err", e.toString());
        }
        // Without a display name the copy is named by the current time in milliseconds; for
        // example, 1234 gives tempFolder/1234.
        File copy = new File(BaseActivity.tempFolder, name != null ? name : String.valueOf(System.currentTimeMillis()));
        // A null stream or a failed write falls through to the exception below, so callers get a
        // URISyntaxException for every uri that cannot be read.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null && FileIOUtils.writeFileFromIS(copy, in)) {
                return copy.getPath();
            }
        } catch (Exception e) {
            Log.e("err", e.toString());
        }
        // Reached when the uri could be neither resolved nor copied; the message carries the uri
        // text.
        throw new URISyntaxException(uri.toString(), "unreadable shared file");
    }

    /**
     * Puts one shared file into the vault folder of its type, stored as the vault's own screens
     * store their files.
     */
    public final void moveToVault(Uri uri, String type) throws URISyntaxException {
        String path = getFilePath(this, uri);
        File file = new File(path);
        // The millisecond clock plus importCount keeps names apart: two files imported in
        // millisecond 1234 become 1234_0 and 1234_1. importCount is only ever incremented, so it
        // grows over the activity's life.
        String name = System.currentTimeMillis() + "_" + (importCount++);
        if (type.startsWith("video/")) {
            // Encrypted in the background; VaultMoveTask then offers to delete the source.
            fileHelper.encryptFile(path, BaseActivity.videoFolder + "/" + name + ".mp4");
            return;
        }
        // Non-video files are read fully into memory and then stored compressed.
        byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
        if (bytes == null) {
            throw new URISyntaxException(uri.toString(), "unreadable shared file");
        }
        String target;
        // Naming differs by type. Images get the generated name, audio keeps the source name
        // without its extension (song.mp3 becomes song.bin), and documents keep the full source
        // name, such as report.pdf, although the content is compressed.
        if (type.startsWith("image/")) {
            target = BaseActivity.imageFolder + "/" + name + ".bin";
        } else if (type.startsWith("audio/")) {
            target = BaseActivity.audioFolder + "/" + FileUtils.getFileNameNoExtension(file) + ".bin";
        } else {
            target = BaseActivity.documentFolder + "/" + file.getName();
        }
        FileIOUtils.writeFileFromBytesByStream(target, CompressionUtils.compress(bytes));
        // Only a temp copy made by getFilePath is removed; the user's own file stays until
        // deleteOriginal is chosen.
        if (path.startsWith(BaseActivity.tempFolder + "/")) {
            file.delete();
        }
    }

    /**
     * Deletes a shared file from the phone (the "Delete Permanently" answer).
     */
    public final void deleteOriginal(Uri uri) throws URISyntaxException {
        // Any exception is rethrown as URISyntaxException so that the prompt's single catch
        // handles it.
        try {
            if ("file".equals(uri.getScheme())) {
                new File(uri.getPath()).delete();
            } else {
                getContentResolver().delete(uri, null, null);
            }
        } catch (Exception e) {
            throw new URISyntaxException(uri.toString(), e.toString());
        }
    }

    /**
     * Offers to delete a batch's originals from the phone after an audio or PDF import. Delete
     * Permanently removes each uri in turn; a failure is printed and the loop moves on to the
     * rest. Later does nothing.
     */
    public final void showDeletePrompt(final ArrayList<Uri> uris) {
        final String count = String.valueOf(uris.size());
        // The font is loaded from the app's assets each time a dialog is built.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AppFont.ttf");
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.positiveCallback = new ConfirmDialog.AppDialogCallback() {
            @Override
            public final void onClick(ConfirmDialog confirmDialog) {
                for (int i = 0; i < uris.size(); i++) {
                    try {
                        deleteOriginal(uris.get(i));
                    } catch (URISyntaxException e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e2) {
                            Log.e("err", "lightAlbum" + e2.toString());
                        }
                    }
                }
                ToastUtils.showShort(count + " Files deleted successfully");
            }
        };
        builder.negativeCallback = new NoOpDeleteLaterListener();
        builder.title = "Delete " + count + " Files from phone permanently?";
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

    /**
     * Same dialog as showDeletePrompt, used after video or image imports; the two differ only in
     * the no-op class used for Later.
     */
    public final void showDeleteLaterPrompt(final ArrayList<Uri> uris) {
        final String count = String.valueOf(uris.size());
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/AppFont.ttf");
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.positiveCallback = new ConfirmDialog.AppDialogCallback() {
            @Override
            public final void onClick(ConfirmDialog confirmDialog) {
                for (int i = 0; i < uris.size(); i++) {
                    try {
                        deleteOriginal(uris.get(i));
                    } catch (URISyntaxException e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e2) {
                            Log.e("err", "lightAlbum" + e2.toString());
                        }
                    }
                }
                ToastUtils.showShort(count + " Files deleted successfully");
            }
        };
        builder.negativeCallback = new NoOpDeleteListener();
        builder.title = "Delete " + count + " Files from phone permanently?";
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

    /**
     * Error dialog for any failed import. It cannot be cancelled, so Ok, which finishes the
     * activity, is the only way out.
     */
    public final void showCorruptPathError() {
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.positiveCallback = new ConfirmDialog.AppDialogCallback() {
            @Override
            public final void onClick(ConfirmDialog confirmDialog) {
                ShareIntent.this.finish();
            }
        };
        builder.title = " Oops, Some error occurred !";
        builder.message = "\nIt seems like selected files have corrupt path, Please move files to other directory and try again";
        builder.positiveText = "Ok";
        builder.style = 1;
        builder.cancelable = false;
        builder.titleTypeface = typeface;
        builder.messageTypeface = typeface;
        builder.messageAlignment = builder.titleAlignment = GravityEnum.START;
        builder.build();
        builder.show();
    }

    /**
     * Reports i files imported, and Ok dismisses the dialog and finishes the activity. i is 1 for
     * a single share and the list size for a batch, and it is shown only on paths where no import
     * failed.
     */
    public final void showImportedNotice(int i) {
        // Any exception while building or showing the dialog is swallowed, and the activity then
        // stays open with no notice.
        try {
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            builder.positiveCallback = new ConfirmDialog.AppDialogCallback() {
                @Override
                public final void onClick(ConfirmDialog confirmDialog) {
                    confirmDialog.dismiss();
                    ShareIntent.this.finish();
                }
            };
            builder.title = i + " Media files were imported to the Private Vault";
            builder.positiveText = "Ok";
            builder.style = 1;
            builder.cancelable = false;
            builder.titleTypeface = typeface;
            builder.messageTypeface = typeface;
            builder.titleAlignment = GravityEnum.START;
            builder.build();
            builder.show();
        } catch (Exception unused) {
        }
    }
}
