package applock.lockapp.fingerprintlockapp;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs the end of a media scan of a file exported from the vault.
 */
public final class ExportScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The uri is null when the scan failed, so a null here marks a file the media store did
        // not pick up.
        Log.i("scan", path + " -> " + uri);
    }
}
