package media;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Deletes a file from the phone: its MediaStore row (which removes the file too), else the file.
 */
public final class MediaStoreHelper {

    public static void delete(ContentResolver resolver, File file) {
        try {
            Uri uri = MediaStore.Files.getContentUri("external");
            // Removes rows whose DATA column equals the absolute path. The path goes in as a
            // selection argument, not into the clause.
            resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{file.getAbsolutePath()});
        } catch (Exception e) {
            // No MediaStore row we may delete: the file alone goes.
        }
        // Covers files with no row, and rows whose delete threw.
        if (file.exists()) {
            file.delete();
        }
    }
}
