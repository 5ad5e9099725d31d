/*
 * Plays one vault audio item after an interstitial closes. Its in-memory bytes are written to a
 * temporary mp3 in the audio folder, and that file is handed to a player dialog titled with the
 * stored file's name.
 */
package applock.lockapp.fingerprintlockapp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.AdCallback;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import player.AudioPlayerDialog;

public final class AudioPlayAction implements AdCallback {
    public final AudioShowCase audioShowCase;
    public final int position;

    public AudioPlayAction(AudioShowCase audioShowCase, int position) {
        this.audioShowCase = audioShowCase;
        this.position = position;
    }

    @Override
    public final void onAdClosed() {
        AudioShowCase audioShowCase = this.audioShowCase;
        // audioBytes and audioFiles are static lists indexed alike, so the one position picks both
        // the bytes to play and the name to show.
        byte[] bytes = AudioShowCase.audioBytes.get(this.position);
        try {
            String tempPath = BaseActivity.audioFolder + "/temp.mp3";
            // Every play reuses the single temp.mp3 path, deleting any earlier copy first, so only
            // one playable copy exists at a time.
            FileUtils.createFileByDeleteOldFile(tempPath);
            File file = FileUtils.getFileByPath(tempPath);
            // deleteOnExit only removes the file when the JVM exits normally; until then, the next
            // play replaces it.
            file.deleteOnExit();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(bytes);
            }
            // The dialog is kept in the activity's dialog field, and its title is the stored
            // file's name without its extension.
            audioShowCase.dialog = new AudioPlayerDialog(audioShowCase, file.getAbsolutePath(), FileUtils.getFileNameNoExtension((File) AudioShowCase.audioFiles.get(this.position)));
            audioShowCase.dialog.show();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("Could not play this file");
        }
    }
}
