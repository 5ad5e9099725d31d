/*
 * Runs the video, audio and document vault screens under Robolectric the way a user would:
 * importing through the pickers, opening or playing an item, exporting it, and deleting it. Each
 * test first lays out fixture files on external storage in the form the screens read. Videos are
 * AES/CTR files under the fixed key, with compressed .bin thumbnails in a thumbs subfolder. Audio
 * and documents are compressed files. The helpers keep tests in step with the app's background
 * work: await pumps the main looper until a condition holds, and confirm or cancel press a button
 * on the newest MaterialDialog. The @Before method stores the same key that ctr() uses, so the
 * fixtures and the app's cipher agree on every byte.
 */
package applock.lockapp.fingerprintlockapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.vincent.filepicker.activity.AudioPickActivity;
import com.vincent.filepicker.activity.NormalFilePickActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.model.StringItem;
import app.vault.EncryptedFileDataSourceFactory;
import app.vault.VaultCipher;
import player.AudioPlayerDialog;
import utils.CompressionUtils;

/** The video, audio and document vaults: import, play/open, export and delete, as a user runs them. */
@RunWith(RobolectricTestRunner.class)
public class MediaVaultTest {
    /**
     * Used by ctr() as both the AES key and the CTR IV. Its 16 single-byte characters give a
     * 16-byte AES-128 key and a 16-byte IV.
     */
    private static final String KEY = "0123456789abcdef";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void videoKey() {
        // With this key already stored, the app's cipher loads it instead of making one. The
        // key-creation test clears the preferences to get the other path.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("VideoKey", KEY).commit();
        // These are static flags, so one test's focus or exit state would otherwise carry into the
        // next test.
        BaseActivity.hasWindowFocus = BaseActivity.exitPending = BaseActivity.appInBackground = false;
    }

    @Test
    public void pickedVideosAreEncryptedWithThumbnailsAndOriginalsDeleted() throws Exception {
        VideoShowCase screen = Robolectric.buildActivity(VideoShowCase.class).setup().get();
        // Waits for the empty-vault view, which is also the button that opens the picker.
        await(() -> screen.noPhotosFound.getVisibility() == View.VISIBLE);
        // A real one-second WAV is used, so the same bytes can be checked after decryption and are
        // also playable in the playback test.
        byte[] plain = wav();
        File clip = write(storage("Movies/clip.mp4"), plain);
        byte[] thumb = png();
        File thumbFile = write(new File(context.getCacheDir(), "clip.png"), thumb);

        screen.noPhotosFound.performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        AlbumFile picked = new AlbumFile();
        picked.setMediaType(AlbumFile.TYPE_VIDEO);
        picked.setPath(clip.getPath());
        picked.setThumbPath(thumbFile.getPath());
        // Calls the album picker's static result callback directly, as if the user had picked the
        // clip, without running AlbumActivity.
        AlbumActivity.sResult.onAction(new ArrayList<>(Arrays.asList(picked)));
        // The dialog that appears is the prompt to delete the originals from the phone. One row
        // and a hidden empty view show that the import has finished.
        await(() -> ShadowDialog.getLatestDialog() != null && screen.adapter.getItemCount() == 1
                && screen.noPhotosFound.getVisibility() == View.GONE);

        File[] videos = vault(R.string.video).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, videos.length);
        // The stored file must differ from the plain bytes, and running ctr() over it must give
        // them back. Together these show it is AES/CTR under KEY.
        assertFalse(Arrays.equals(plain, read(videos[0])));
        assertArrayEquals(plain, ctr(read(videos[0])));
        // The thumbnail is named after the video with .mp4 swapped for .bin, inside the thumbs
        // subfolder.
        File thumbBin = new File(thumbs(), videos[0].getName().replace(".mp4", ".bin"));
        assertArrayEquals(thumb, CompressionUtils.decompress(read(thumbBin)));
        // The original stays until the user confirms the delete prompt.
        assertTrue(clip.exists());
        confirm(); // "Delete ... from phone permanently?"
        assertFalse(clip.exists());
    }

    @Test
    public void tappingAVaultVideoPlaysItDecrypted() throws Exception {
        vaultVideo("1", wav());
        VideoShowCase screen = Robolectric.buildActivity(VideoShowCase.class).setup().get();
        // Rows are bound asynchronously, so the test waits until position 0 has a view holder
        // before tapping it.
        await(() -> row(screen.image_recycler, 0) != null);
        row(screen.image_recycler, 0).performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(videoplayer.class.getName(), play.getComponent().getClassName());

        // The player activity is built from the intent the tap produced, so it receives the vault
        // path.
        ActivityController<videoplayer> controller = Robolectric.buildActivity(videoplayer.class, play).setup();
        Player player = videoplayer.playerView.getPlayer();
        List<Integer> states = new ArrayList<>();
        // Records each playback state, so the test can check that READY came before the end.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }
        });
        // Also stops on a player error, so a failed decrypt fails fast at the next assert instead
        // of waiting for the timeout.
        await(() -> states.contains(Player.STATE_ENDED) || player.getPlayerError() != null);
        assertNull(player.getPlayerError());
        assertTrue(states.contains(Player.STATE_READY));
        // The clip is 8000 samples at 8000 Hz, which is 1000 ms. Position equals duration because
        // playback ran to the end.
        assertEquals(1000, player.getDuration());
        assertEquals(1000, player.getCurrentPosition());
        // Releases the player and the activity so they do not outlive the test.
        controller.pause().stop().destroy();
    }

    /** A video whose thumbnail is gone loads with a placeholder, beside an orphan thumbnail. */
    @Test
    public void aVideoWithoutItsThumbnailLoadsWithAPlaceholder() throws Exception {
        vaultVideo("1", wav());
        // A second video that has no thumbnail file.
        write(new File(vault(R.string.video), "2.mp4"), ctr("second".getBytes()));
        // An orphan thumbnail with no video behind it. Loading must not break on it.
        write(new File(thumbs(), "9.bin"), CompressionUtils.compress(png()));
        VideoShowCase screen = Robolectric.buildActivity(VideoShowCase.class).setup().get();
        await(() -> row(screen.image_recycler, 1) != null);
        assertEquals(2, screen.adapter.getItemCount());
        // Loading the list writes a thumbnail for the video that lacked one.
        assertTrue(new File(thumbs(), "2.bin").exists());
    }

    @Test
    public void selectedVideoExportsDecryptedToDcimAndDeleteRemovesVideoAndThumb() throws Exception {
        byte[] first = wav();
        vaultVideo("1", first);
        vaultVideo("2", "second".getBytes());
        VideoShowCase screen = Robolectric.buildActivity(VideoShowCase.class).setup().get();
        await(() -> row(screen.image_recycler, 1) != null);
        // The list order comes from the vault listing, so the test looks up the row index instead
        // of assuming it.
        int index = VideoShowCase.videoFiles.indexOf(new File(vault(R.string.video), "1.mp4"));
        // An export that cannot be written (a file stands where its folder goes) keeps the video.
        File dcim = write(storage(Environment.DIRECTORY_DCIM + "/" + context.getString(R.string.app_name)), new byte[0]);
        row(screen.image_recycler, index).performLongClick();
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        confirm();
        await(() -> screen.loadingView.getVisibility() == View.GONE);
        // After the failed export, both the encrypted video and its thumbnail are still in the
        // vault.
        assertTrue(new File(vault(R.string.video), "1.mp4").exists());
        assertTrue(new File(thumbs(), "1.bin").exists());
        // Removing the blocking file lets the later export create the folder.
        dcim.delete();
        // A cancelled delete of the other video leaves nothing behind for the next action.
        row(screen.image_recycler, 1 - index).performLongClick();
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        cancel();
        row(screen.image_recycler, 1 - index).performClick();

        row(screen.image_recycler, index).performLongClick();
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        confirm();
        await(() -> screen.adapter.getItemCount() == 1 && screen.loadingView.getVisibility() == View.GONE);
        // The export folder now holds exactly one file, and it is the decrypted video.
        assertEquals(1, dcim.listFiles().length);
        assertArrayEquals(first, read(dcim.listFiles()[0]));
        assertFalse(new File(vault(R.string.video), "1.mp4").exists());
        // A successful export removes both the vault file and its thumbnail.
        assertFalse(new File(thumbs(), "1.bin").exists());

        row(screen.image_recycler, 0).performLongClick();
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        confirm();
        await(() -> screen.adapter.getItemCount() == 0 && screen.noPhotosFound.getVisibility() == View.VISIBLE);
        assertFalse(new File(vault(R.string.video), "2.mp4").exists());
        // Deleting a video also deletes its thumbnail.
        assertFalse(new File(thumbs(), "2.bin").exists());
    }

    @Test
    public void audioTickedInThePickerIsStoredCompressedAndOriginalsDeleted() throws Exception {
        File song = write(storage("Music/song.mp3"), "song bytes".getBytes());
        File voice = write(storage("Recordings/voice.m4a"), "voice bytes".getBytes());
        write(storage("Music/notes.txt"), "not audio".getBytes());
        ActivityController<AudioShowCase> controller = Robolectric.buildActivity(AudioShowCase.class).setup();
        AudioShowCase screen = controller.get();
        await(() -> screen.noPhotosFound.getVisibility() == View.VISIBLE);

        screen.noPhotosFound.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The request code the screen expects its picker result to come back with.
        assertEquals(768, request.requestCode);
        // As Android orders it: the vault screen loses focus, the picker comes up, then the screen stops.
        controller.windowFocusChanged(false).pause();
        AudioPickActivity picker = Robolectric.buildActivity(AudioPickActivity.class, request.intent).setup().get();
        controller.stop();
        // Leaving for the picker must not count as leaving the app, so neither activity finishes.
        assertFalse(picker.isFinishing());
        assertFalse(screen.isFinishing());
        View content = picker.findViewById(android.R.id.content);
        ListView list = find(content, ListView.class);
        assertEquals(2, list.getCount());
        // Ticks both listed files.
        for (int i = 0; i < 2; i++) {
            list.performItemClick(list.getChildAt(i), i, i);
        }
        // The first Button under the picker's content view is the one that confirms the choice.
        find(content, Button.class).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's own result intent back to the vault screen, as the system would.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        await(() -> ShadowDialog.getLatestDialog() != null);

        // Each file is stored under its base name with .bin, and decompressing it gives the
        // original bytes.
        assertArrayEquals(read(song), CompressionUtils.decompress(read(new File(vault(R.string.audio), "song.bin"))));
        assertArrayEquals(read(voice), CompressionUtils.decompress(read(new File(vault(R.string.audio), "voice.bin"))));
        confirm(); // "Delete 2 Files from phone permanently?"
        await(() -> screen.audioAdapter.getItemCount() == 2 && screen.loadingView.getVisibility() == View.GONE);
        assertFalse(song.exists());
        assertFalse(voice.exists());

        // Home with no picker still leaves the app and closes its screens.
        ActivityController<AudioShowCase> home = Robolectric.buildActivity(AudioShowCase.class).setup();
        // With no picker started, losing focus and then stopping finishes the screen.
        home.windowFocusChanged(false).pause().stop();
        assertTrue(home.get().isFinishing());
    }

    @Test
    public void tappingAudioPlaysATempCopyThatDismissDeletes() throws Exception {
        byte[] song = "song bytes".getBytes();
        write(new File(vault(R.string.audio), "song.bin"), CompressionUtils.compress(song));
        File temp = new File(vault(R.string.audio), "temp.mp3");
        // Registers the temp file's path with ShadowMediaPlayer and a 3000 ms duration, so the
        // player can prepare that path.
        ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(temp.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        AudioShowCase screen = Robolectric.buildActivity(AudioShowCase.class).setup().get();
        await(() -> row(screen.image_recycler, 0) != null);

        row(screen.image_recycler, 0).performClick();
        AudioPlayerDialog dialog = screen.dialog;
        assertTrue(dialog.isShowing());
        // Tapping a row writes the decompressed audio to temp.mp3 and plays that copy.
        assertArrayEquals(song, read(temp));
        assertTrue(dialog.player.isPlaying());
        assertEquals("song", ((TextView) dialog.findViewById(R.id.audio_title)).getText().toString());
        dialog.dismiss();
        // Runs the work that dismissing posts, which deletes the temp copy.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(temp.exists());
    }

    @Test
    public void selectedAudioExportsToMusicAndDeleteRemovesIt() throws Exception {
        byte[] song = "song bytes".getBytes();
        write(new File(vault(R.string.audio), "song.bin"), CompressionUtils.compress(song));
        write(new File(vault(R.string.audio), "tune.bin"), CompressionUtils.compress("tune bytes".getBytes()));
        // This file is not zlib data, so it cannot be decompressed.
        write(new File(vault(R.string.audio), "bad.bin"), "not zlib".getBytes());
        AudioShowCase screen = Robolectric.buildActivity(AudioShowCase.class).setup().get();
        await(() -> row(screen.image_recycler, 1) != null);
        // A file that does not decompress is left out of both lists, which stay in step.
        assertEquals(2, AudioShowCase.audioFiles.size());
        int index = AudioShowCase.audioFiles.indexOf(new File(vault(R.string.audio), "song.bin"));
        // A cancelled delete of the other file leaves nothing behind for the export.
        row(screen.image_recycler, 1 - index).performLongClick();
        screen.actionModeHelper.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        cancel();
        row(screen.image_recycler, 1 - index).performClick();
        row(screen.image_recycler, index).performLongClick();
        screen.actionModeHelper.toolbar.getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        confirm();
        await(() -> screen.audioAdapter.getItemCount() == 1 && screen.loadingView.getVisibility() == View.GONE);
        // Audio exports to Music/<app name>/<audio folder>/ under its base name with .mp3.
        File exported = storage(Environment.DIRECTORY_MUSIC + "/" + context.getString(R.string.app_name) + "/"
                + context.getString(R.string.audio) + "/song.mp3");
        assertArrayEquals(song, read(exported));
        assertFalse(new File(vault(R.string.audio), "song.bin").exists());

        row(screen.image_recycler, 0).performLongClick();
        screen.actionModeHelper.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        confirm();
        await(() -> screen.audioAdapter.getItemCount() == 0 && screen.noPhotosFound.getVisibility() == View.VISIBLE);
        assertFalse(new File(vault(R.string.audio), "tune.bin").exists());
    }

    @Test
    public void documentsImportOpenExportAndDelete() throws Exception {
        byte[] report = "%PDF-1.4 report".getBytes();
        File pdf = write(storage("Download/report.pdf"), report);
        File txt = write(storage("Download/notes.txt"), "notes".getBytes());
        DocumentsShowCase screen = Robolectric.buildActivity(DocumentsShowCase.class).setup().get();
        await(() -> screen.noPhotosFound.getVisibility() == View.VISIBLE);

        screen.noPhotosFound.performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(NormalFilePickActivity.class.getName(), request.intent.getComponent().getClassName());
        // The document picker returns StringItem entries whose uniqueKey holds the file path.
        ArrayList<StringItem> picked = new ArrayList<>();
        for (File file : new File[]{pdf, txt}) {
            StringItem item = new StringItem();
            item.uniqueKey = file.getPath();
            picked.add(item);
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("ResultPickFILE", picked));
        await(() -> ShadowDialog.getLatestDialog() != null && screen.adapter.getItemCount() == 2);
        confirm(); // "Delete 2 Files from phone permanently?"
        // Confirming deletes both originals, and both documents stay listed.
        await(() -> !pdf.exists() && !txt.exists() && screen.adapter.getItemCount() == 2);

        int index = DocumentsShowCase.documentFiles.indexOf(new File(vault(R.string.document), "report.pdf"));
        row(screen.image_recycler, index).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        // Opening decompresses the document into the Temp vault folder as temp plus its extension.
        File temp = new File(vault(R.string.temp), "temp.pdf");
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The MIME type follows the extension: .pdf gives application/pdf.
        assertEquals("application/pdf", open.getType());
        assertEquals(Uri.fromFile(temp), open.getData());
        assertArrayEquals(report, read(temp));

        row(screen.image_recycler, index).performLongClick();
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        confirm();
        await(() -> screen.adapter.getItemCount() == 1 && screen.loadingView.getVisibility() == View.GONE);
        File[] exported = storage(context.getString(R.string.document) + "/" + context.getString(R.string.app_name)
                + "/" + context.getString(R.string.document)).listFiles();
        assertEquals(1, exported.length);
        assertTrue(exported[0].getName().endsWith(".pdf"));
        assertArrayEquals(report, read(exported[0]));

        row(screen.image_recycler, 0).performLongClick();
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.delete, 0);
        confirm();
        await(() -> screen.noPhotosFound.getVisibility() == View.VISIBLE);
        assertEquals(0, vault(R.string.document).listFiles().length);
    }

    /** Documents exported together each get a file of their own. */
    @Test
    public void documentsExportedTogetherAllArrive() throws Exception {
        for (int i = 0; i < 6; i++) {
            // Six compressed documents written straight into the vault.
            write(new File(vault(R.string.document), "doc" + i + ".txt"), CompressionUtils.compress(("doc " + i).getBytes()));
        }
        DocumentsShowCase screen = Robolectric.buildActivity(DocumentsShowCase.class).setup().get();
        await(() -> row(screen.image_recycler, 0) != null && screen.adapter.getItemCount() == 6);
        // A tall layout binds all six rows. Otherwise row() would return null for rows that are
        // off screen.
        screen.image_recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        screen.image_recycler.layout(0, 0, 1080, 8000);
        // The long-press selects row 0, and each tap that follows adds one more row.
        row(screen.image_recycler, 0).performLongClick();
        for (int i = 1; i < 6; i++) {
            row(screen.image_recycler, i).performClick();
        }
        screen.actionMode.toolbar.getMenu().performIdentifierAction(R.id.moveToGallery, 0);
        confirm();
        await(() -> screen.noPhotosFound.getVisibility() == View.VISIBLE);
        File[] exported = storage(context.getString(R.string.document) + "/" + context.getString(R.string.app_name)
                + "/" + context.getString(R.string.document)).listFiles();
        // Six files arrive, so exports made together do not overwrite one another.
        assertEquals(6, exported.length);
    }

    /** The player reads the vault video at any offset and for any length as the plain bytes. */
    @Test
    public void encryptedVideoReadsAsPlainBytesAtAnyOffset() throws Exception {
        byte[] plain = new byte[3000];
        new Random(7).nextBytes(plain);
        Uri uri = Uri.fromFile(write(new File(context.getCacheDir(), "v.mp4"), ctr(plain)));
        // Building a VaultCipher loads the key into its static cipher, secretKey and iv fields,
        // which the factory reads next.
        new VaultCipher(context);
        DataSource.Factory factory = new EncryptedFileDataSourceFactory(VaultCipher.cipher, VaultCipher.secretKey, VaultCipher.iv, null);
        // Covers the start, an offset inside the first block, a block-aligned offset and the last
        // byte. For example, 17 must return 3000 − 17 = 2983 bytes.
        for (int position : new int[]{0, 17, 1024, 2999}) {
            DataSource source = factory.createDataSource();
            assertEquals(plain.length - position, source.open(new DataSpec(uri, position, C.LENGTH_UNSET)));
            assertArrayEquals(Arrays.copyOfRange(plain, position, plain.length), readAll(source));
            source.close();
        }
        DataSource source = factory.createDataSource();
        // A bounded read of 50 bytes from offset 100 must return exactly plain[100..150).
        assertEquals(50, source.open(new DataSpec(uri, 100, 50)));
        assertArrayEquals(Arrays.copyOfRange(plain, 100, 150), readAll(source));
    }

    /** A first run makes a key, keeps it in the preferences, and a later load of it decrypts. */
    @Test
    public void vaultKeyIsMadeOnceAndDecryptsWhatItEncrypted() throws Exception {
        // Clearing the preferences removes the key seeded by @Before, so opening the screen must
        // make a new one.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().commit();
        VideoShowCase screen = Robolectric.buildActivity(VideoShowCase.class).setup().get();
        String key = PreferenceManager.getDefaultSharedPreferences(context).getString("VideoKey", "");
        // The generated key is stored as 16 characters.
        assertEquals(16, key.length());
        byte[] plain = new byte[5000];
        new Random(3).nextBytes(plain);
        File source = write(storage("Movies/a.mp4"), plain);
        File vaulted = new File(vault(R.string.video), "x.mp4");
        // A source that cannot be read is not moved, and no delete is offered for it.
        File notVaulted = new File(vault(R.string.video), "y.mp4");
        // The source file does not exist, so nothing may be written and no delete prompt may
        // appear.
        screen.vaultCipher.encryptFile(storage("Movies/gone.mp4").getPath(), notVaulted.getPath());

        screen.vaultCipher.encryptFile(source.getPath(), vaulted.getPath());
        await(() -> ShadowDialog.getLatestDialog() != null);
        // Only one dialog was shown: the one for the source that succeeded.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(notVaulted.exists());
        assertFalse(Arrays.equals(plain, read(vaulted)));
        // Building a second VaultCipher must reuse the stored key, not replace it.
        new VaultCipher(context);
        assertEquals(key, PreferenceManager.getDefaultSharedPreferences(context).getString("VideoKey", ""));
        File back = new File(context.getCacheDir(), "back.mp4");
        screen.vaultCipher.decryptFile(vaulted.getPath(), back.getPath());
        assertArrayEquals(plain, read(back));
    }

    // ---- helpers

    private void await(BooleanSupplier done) throws InterruptedException {
        // Waits up to 1000 rounds. Each round moves the main looper 10 ms of fake time and sleeps
        // 5 ms of real time, so background threads can post their results.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // One last idle runs anything posted by the round that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null while the position has no bound view holder, which is what the await
        // conditions test for.
        return holder == null ? null : holder.itemView;
    }

    private static void confirm() {
        answer(DialogAction.POSITIVE);
    }

    private static void cancel() {
        answer(DialogAction.NEGATIVE);
    }

    private static void answer(DialogAction which) {
        // Expects the newest dialog to be a MaterialDialog that is still showing.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getActionButton(which).performClick();
        // Runs the work the button click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches depth-first in child order and returns the first view of the type, or null if there
     * is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static File storage(String path) {
        // All paths are relative to the emulated external storage root.
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * The vault folder for a type: <app name>/<folder name> under external storage.
     */
    private File vault(int folder) {
        return storage(context.getString(R.string.app_name) + "/" + context.getString(folder));
    }

    private File thumbs() {
        return new File(vault(R.string.video), context.getString(R.string.thumb));
    }

    /** A video as DayVideoImportTask leaves it: encrypted name.mp4 plus compressed thumbs/name.bin. */
    private void vaultVideo(String name, byte[] plain) throws Exception {
        write(new File(vault(R.string.video), name + ".mp4"), ctr(plain));
        write(new File(thumbs(), name + ".bin"), CompressionUtils.compress(png()));
    }

    private static File write(File file, byte[] bytes) throws Exception {
        // Creates any missing parent folders and overwrites an existing file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static byte[] read(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }

    private static byte[] readAll(DataSource source) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 700 is not a multiple of the 16-byte AES block, so chunk boundaries fall inside blocks.
        byte[] buffer = new byte[700];
        for (int n; (n = source.read(buffer, 0, buffer.length)) != C.RESULT_END_OF_INPUT; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** AES/CTR with the vault key as key and IV (encrypting and decrypting are the same). */
    private static byte[] ctr(byte[] in) throws Exception {
        // With NoPadding, the output is the same length as the input.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(), "AES"), new IvParameterSpec(KEY.getBytes()));
        return cipher.doFinal(in);
    }

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank 4×4 bitmap, used only as valid PNG bytes for thumbnails.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The test clip: one second of 16-bit mono PCM at 8 kHz in a WAV container. */
    private static byte[] wav() {
        int samples = 8000;
        // A 44-byte header followed by 2 bytes per sample: 44 + 16000 = 16044 bytes.
        ByteBuffer wav = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 + 16000. The header fields are fmt chunk size 16, format 1, 1
        // channel, 8000 Hz, byte rate 8000 × 2 = 16000, block align 2 and 16 bits per sample.
        wav.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            // A sine tone with amplitude 8000, well within the 16-bit range.
            wav.putShort((short) (Math.sin(i / 4.0) * 8000));
        }
        return wav.array();
    }
}
