/*
 * Once the interstitial started by the export confirmation closes, it makes sure the audio export
 * folder exists under the public Music directory. It then starts a background export of the
 * selected audio.
 */
package applock.lockapp.fingerprintlockapp;

import android.os.Environment;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;

public final class AudioExportAfterAdAction implements AdCallback {
    public final ExportAudioListener owner;

    public AudioExportAfterAdAction(ExportAudioListener audioInterstitialCallback) {
        this.owner = audioInterstitialCallback;
    }

    @Override
    public final void onAdClosed() {
        owner.audioShowCase.clearSelection();
        AudioShowCase audioShowCase = owner.audioShowCase;
        // The path is the external storage root, then Music, then the app_name and audio string
        // resources, each joined by a slash.
        String path = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_MUSIC + "/"
                + audioShowCase.getString(R.string.app_name) + "/" + audioShowCase.getString(R.string.audio);
        FileUtils.createOrExistsDir(path);
        // No task is started when no selected audio bytes remain.
        if (audioShowCase.selectedBytes.size() != 0) {
            new AudioExportTask(audioShowCase, path).execute(new Void[0]);
        }
    }
}
