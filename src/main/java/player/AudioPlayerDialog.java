/*
 * Starts playback from the constructor. The MediaPlayer is prepared synchronously on the calling
 * thread, and the seek bar's maximum is set to the duration in milliseconds. progressUpdater
 * re-posts itself every 500 ms on the main looper to copy the current position onto the bar. The
 * button toggles pause and start, and completion sets its label back to play. Dismissing the
 * dialog stops the updater, releases the player and deletes the file at path.
 */
package player;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import applock.lockapp.fingerprintlockapp.R;

import java.io.File;

/**
 * Plays one audio file from the vault: its title, a play/pause button and a seek bar. Dismissing
 * it stops the player and deletes the file, which is a plain temporary copy.
 */
public class AudioPlayerDialog extends Dialog {
    public final MediaPlayer player = new MediaPlayer();
    public final String path;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SeekBar seekBar;
    public final Button playPause;

    /** Moves the seek bar along while the file plays. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            seekBar.setProgress(player.getCurrentPosition());
            handler.postDelayed(this, 500);
        }
    };

    public AudioPlayerDialog(Context context, String path, String title) {
        super(context);
        this.path = path;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_audio_player);
        ((TextView) findViewById(R.id.audio_title)).setText(title);
        seekBar = findViewById(R.id.audio_seekbar);
        playPause = findViewById(R.id.audio_play_pause);
        // If the file cannot be prepared the error is only printed; the dialog still opens with
        // its controls wired.
        try {
            player.setDataSource(path);
            player.prepare();
            seekBar.setMax(player.getDuration());
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        playPause.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
                playPause.setText(R.string.audio_play);
            } else {
                player.start();
                playPause.setText(R.string.audio_pause);
            }
        });
        player.setOnCompletionListener(mp -> playPause.setText(R.string.audio_play));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek; otherwise progressUpdater's own setProgress calls would
                // seek the player to where it already is every half second.
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        setOnDismissListener(d -> {
            // The updater goes first, since a run posted after release would query the released
            // player.
            handler.removeCallbacks(progressUpdater);
            player.release();
            new File(path).delete();
        });
        handler.post(progressUpdater);
    }
}
