package applock.lockapp.fingerprintlockapp;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.vault.EncryptedFileDataSourceFactory;
import app.vault.VaultCipher;

import java.io.File;

/**
 * Plays one hidden video, the one at the "position" extra of VideoShowCase.videoFiles, decrypting
 * it while it is read.
 */
public class videoplayer extends BaseActivity {
    /** Static, so BaseActivity can release the player when the app leaves the foreground. */
    public static PlayerView playerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoplayer);
        playerView = findViewById(R.id.player_view);
        // Loads the vault's key from the preferences into VaultCipher's cipher fields.
        new VaultCipher(this);
        // The "position" extra indexes VideoShowCase.videoFiles; without the extra, the first
        // video plays.
        File video = (File) VideoShowCase.videoFiles.get(getIntent().getIntExtra("position", 0));
        // This must come after the VaultCipher construction, which fills the static cipher, key
        // and iv read here.
        EncryptedFileDataSourceFactory dataSourceFactory = new EncryptedFileDataSourceFactory(VaultCipher.cipher,
                VaultCipher.secretKey, VaultCipher.iv, null);
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(this).build();
        player.setMediaSource(new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.fromFile(video))));
        playerView.setPlayer(player);
        player.prepare();
        // Playback starts as soon as the media is prepared.
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the player was already released and cleared.
        if (playerView.getPlayer() != null) {
            playerView.getPlayer().release();
            playerView.setPlayer(null);
        }
    }
}
