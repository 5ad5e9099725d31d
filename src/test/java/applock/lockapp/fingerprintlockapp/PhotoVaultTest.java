package applock.lockapp.fingerprintlockapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;
import gallery.PhotoAdapter;
import gallery.ImagePagerAdapter;
import utils.CompressionUtils;
import utils.BinFileFilter;

/** The photo vault, intruder photos and share-in, run as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoVaultTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File vault;
    private File intruders;
    private File dcim;

    @Before
    public void setUp() {
        // Background work runs on the main looper, in turn, when the test lets the looper run.
        ShadowPausedAsyncTask.overrideExecutor(r -> new android.os.Handler(Looper.getMainLooper()).post(r));
        // Granting these up front means the screens find media and camera access already allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.CAMERA");
        // The vault, intruder and export folders the screens use, rebuilt from string resources so
        // they match the app.
        File root = new File(Environment.getExternalStorageDirectory(), context.getString(R.string.app_name));
        vault = new File(root, context.getString(R.string.images));
        intruders = new File(root, context.getString(R.string.intruderfiles));
        dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/"
                + context.getString(R.string.app_name) + "/" + context.getString(R.string.images));
        // These are static, so they are reset to keep a previous test's files and reload flag from
        // leaking in.
        ShowCase.binFiles = new ArrayList<>();
        ShowCase.reloadOnResume = false;
        IntruderPhotos.photoFiles = new ArrayList<>();
    }

    @After
    public void tearDown() {
        // Removes the executor override so it does not carry into other tests.
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void importPhotosStoresThemCompressedAndDeletesTheOriginals() throws Exception {
        byte[] jpeg = jpeg(Color.RED);
        File original = write(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/red.jpg"), jpeg);
        ShowCase showCase = start(ShowCase.class, null);

        showCase.noPhotosFound.performClick();
        assertEquals(AlbumActivity.class.getName(), shadowOf(showCase).getNextStartedActivity().getComponent().getClassName());
        AlbumFile picked = new AlbumFile();
        picked.setPath(original.getPath());
        // Calls the album picker's static result callback directly, as if the photo had been
        // picked.
        AlbumActivity.sResult.onAction(new ArrayList<>(Arrays.asList(picked)));
        idle();

        File[] stored = vault.listFiles();
        assertEquals(1, stored.length);
        assertTrue(stored[0].getName().endsWith(".bin"));
        assertArrayEquals(jpeg, CompressionUtils.decompress(read(stored[0])));
        // The title counts the photos that were stored, here 1.
        assertEquals("Delete 1 Files from phone permanently?", latestDialog().getTitleView().getText().toString());
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        assertFalse(original.exists());
        assertEquals(1, vault.listFiles().length);
        // The adapter holds exactly the stored file.
        assertEquals(Arrays.asList(stored[0]), showCase.photoAdapter.thumbnails);
        assertEquals(1, showCase.image_recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, showCase.noPhotosFound.getVisibility());
    }

    /** A photo that cannot be stored (a file stands where the vault folder goes) stays on the phone. */
    @Test
    public void importThatCannotBeStoredKeepsTheOriginal() throws Exception {
        // An empty file stands at the vault folder path, so the vault cannot be created.
        write(vault, new byte[0]);
        File original = write(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/red.jpg"), jpeg(Color.RED));
        ShowCase showCase = start(ShowCase.class, null);
        showCase.noPhotosFound.performClick();
        AlbumFile picked = new AlbumFile();
        picked.setPath(original.getPath());
        AlbumActivity.sResult.onAction(new ArrayList<>(Arrays.asList(picked)));
        idle();
        // Nothing was stored, so the prompt counts 0, and confirming deletes nothing.
        assertEquals("Delete 0 Files from phone permanently?", latestDialog().getTitleView().getText().toString());
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        assertTrue(original.exists());
        // Removes the blocking file.
        vault.delete();
    }

    @Test
    public void grid_keepsThePhotosOverARestart_andATapOpensTheGalleryOnThatPhoto() throws Exception {
        File first = store("1.bin", jpeg(Color.RED));
        File second = store("2.bin", jpeg(Color.BLUE));
        ActivityController<ShowCase> before = Robolectric.buildActivity(ShowCase.class).setup();
        idle();
        // Destroys the first screen before starting a fresh one, to show the photos are read back
        // from disk.
        before.pause().stop().destroy();
        ShowCase showCase = start(ShowCase.class, null);

        assertTrue(first.exists() && second.exists());
        assertEquals(2, showCase.image_recycler.getAdapter().getItemCount());
        // The grid position comes from the static binFiles order.
        int position = ShowCase.binFiles.indexOf(second);
        gridItem(showCase.image_recycler, position).performClick();
        idle();
        Intent opened = shadowOf(showCase).getNextStartedActivity();
        assertEquals(ZGalleryActivity.class.getName(), opened.getComponent().getClassName());

        ZGalleryActivity gallery = start(ZGalleryActivity.class, opened);
        assertEquals(position, gallery.pager.getCurrentItem());
        // The pager's child at this index is the page for the tapped photo.
        ImageView page = gallery.pager.getChildAt(position).findViewById(R.id.pager_image_photos);
        // Image decoding runs in the background, so the test waits until the page has a drawable.
        waitFor(() -> page.getDrawable() != null);
        assertEquals(View.VISIBLE, gallery.moveGallery.getVisibility());
    }

    @Test
    public void export_selectedPhotosAndTheGalleryPhotoGoToDcimAsJpegs() throws Exception {
        byte[] red = jpeg(Color.RED), blue = jpeg(Color.BLUE), green = jpeg(Color.GREEN);
        store("1.bin", red);
        store("2.bin", blue);
        store("3.bin", green);
        ShowCase showCase = start(ShowCase.class, null);
        // Selects grid positions 0 and 1 and confirms the export.
        selectAndConfirm(showCase, R.id.moveToGallery, 0, 1);

        assertEquals(2, dcim.listFiles().length);
        assertEquals(1, vault.listFiles().length);
        assertEquals(1, showCase.image_recycler.getAdapter().getItemCount());
        File left = vault.listFiles()[0];

        gridItem(showCase.image_recycler, 0).performClick();
        idle();
        // Opens the gallery on the one photo left and exports it with moveGallery.
        ZGalleryActivity gallery = start(ZGalleryActivity.class, shadowOf(showCase).getNextStartedActivity());
        gallery.moveGallery.performClick();
        idle();

        assertEquals(0, vault.listFiles().length);
        ArrayList<byte[]> exported = new ArrayList<>();
        for (File file : dcim.listFiles()) {
            assertTrue(file.getName().endsWith(".jpg"));
            exported.add(read(file));
        }
        assertEquals(3, exported.size());
        assertTrue(exported.stream().anyMatch(b -> Arrays.equals(b, red)));
        assertTrue(exported.stream().anyMatch(b -> Arrays.equals(b, blue)));
        assertTrue(exported.stream().anyMatch(b -> Arrays.equals(b, green)));
        assertTrue(gallery.isFinishing());
        // After the gallery export, the vault file is gone and the gallery finishes.
        assertFalse(left.exists());
    }

    @Test
    public void delete_selectedPhotosAndTheGalleryPhotoLeaveTheVault() throws Exception {
        store("1.bin", jpeg(Color.RED));
        store("2.bin", jpeg(Color.BLUE));
        File kept = store("3.bin", jpeg(Color.GREEN));
        ActivityController<ShowCase> screen = Robolectric.buildActivity(ShowCase.class).setup();
        idle();
        ShowCase showCase = screen.get();
        int keptAt = ShowCase.binFiles.indexOf(kept);
        // The two positions other than keptAt, since the listing order is not fixed.
        int[] others = keptAt == 0 ? new int[]{1, 2} : keptAt == 1 ? new int[]{0, 2} : new int[]{0, 1};
        selectAndConfirm(showCase, R.id.delete, others);

        assertEquals(Arrays.asList(kept), Arrays.asList(vault.listFiles()));
        assertEquals(1, showCase.image_recycler.getAdapter().getItemCount());
        assertEquals(0, dcim.exists() ? dcim.listFiles().length : 0);

        gridItem(showCase.image_recycler, 0).performClick();
        idle();
        screen.pause().stop();
        ZGalleryActivity gallery = start(ZGalleryActivity.class, shadowOf(showCase).getNextStartedActivity());
        gallery.delphoto.performClick();
        idle();
        assertTrue(gallery.isFinishing());
        screen.restart().resume();
        idle();

        assertEquals(0, vault.listFiles().length);
        assertEquals(0, showCase.image_recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, showCase.noPhotosFound.getVisibility());
    }

    @Test
    public void intruderPhotos_alertsGetEnabled_photosAreListed_andClearAllDeletesThem() throws Exception {
        IntruderPhotos photos = start(IntruderPhotos.class, null);
        assertEquals(View.VISIBLE, photos.enable_layout.getVisibility());
        photos.findViewById(R.id.enable).performClick();
        idle();
        // Tapping enable turns on the ALERTS preference.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("ALERTS", false));

        write(new File(intruders, "1.bin"), CompressionUtils.compress(jpeg(Color.RED)));
        write(new File(intruders, "2.bin"), jpeg(Color.BLUE));
        write(new File(intruders, "notes.txt"), new byte[]{1});
        photos = start(IntruderPhotos.class, null);
        assertEquals(2, photos.intruder_recycler.getAdapter().getItemCount());
        gridItem(photos.intruder_recycler, 1).findViewById(R.id.image_card).performClick();
        Intent opened = shadowOf(photos).getNextStartedActivity();
        assertEquals(ZGalleryActivity.class.getName(), opened.getComponent().getClassName());
        // The intruder list opens the gallery with isShowcase false, which hides the
        // move-to-gallery and action buttons.
        assertFalse(opened.getBooleanExtra("isShowcase", true));
        ZGalleryActivity gallery = start(ZGalleryActivity.class, opened);
        assertEquals(1, gallery.pager.getCurrentItem());
        assertEquals(View.GONE, gallery.moveGallery.getVisibility());
        assertFalse(gallery.findViewById(R.id.gallery_actions).isShown());

        // Clear-all deletes the .bin photos only and leaves other files.
        shadowOf(photos).clickMenuItem(R.id.menu_delete);
        idle();
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        assertEquals(Arrays.asList("notes.txt"), Arrays.asList(intruders.list()));
        assertEquals(0, photos.intruder_recycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, photos.noPhotos.getVisibility());
    }

    @Test
    public void shareIn_storesSharedPhotosInTheVault_andDeletePermanentlyRemovesTheOriginals() throws Exception {
        byte[] red = jpeg(Color.RED), blue = jpeg(Color.BLUE);
        File viaFile = write(new File(Environment.getExternalStorageDirectory(), "Pictures/a.jpg"), red);
        File viaProvider = write(new File(Environment.getExternalStorageDirectory(), "Pictures/b.jpg"), blue);
        // Registers the provider under the authority "gallery".
        Robolectric.setupContentProvider(GalleryProvider.class, "gallery");
        // The uri path is the file path, so the provider's _data column points at the real file
        // and its delete removes it.
        Uri contentUri = Uri.parse("content://gallery" + viaProvider.getPath());
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(Uri.fromFile(viaFile), contentUri)));
        ShareIntent activity = start(ShareIntent.class, share);

        File[] stored = vault.listFiles();
        assertEquals(2, stored.length);
        ArrayList<byte[]> contents = new ArrayList<>();
        for (File file : stored) {
            contents.add(CompressionUtils.decompress(read(file)));
        }
        assertTrue(contents.stream().anyMatch(b -> Arrays.equals(b, red)));
        assertTrue(contents.stream().anyMatch(b -> Arrays.equals(b, blue)));
        // Several dialogs may have been shown, so the test searches all of them for the import
        // count title.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> ((MaterialDialog) d).getTitleView().getText()
                .toString().equals("2 Media files were imported to the Private Vault")));
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();

        assertFalse(viaFile.exists());
        assertFalse(viaProvider.exists());
        assertEquals(2, vault.listFiles().length);
        // Both shared photos were handled without the error flag being set.
        assertFalse(activity.hasError);

        File single = write(new File(Environment.getExternalStorageDirectory(), "Pictures/c.jpg"), red);
        activity = start(ShareIntent.class, new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(single)));
        assertEquals(3, vault.listFiles().length);
        assertEquals("1 Media files were imported to the Private Vault", latestDialog().getTitleView().getText().toString());
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the single-item dialog finishes the share activity.
        assertTrue(activity.isFinishing());

        // A video shared as a content:// uri is copied to Temp, encrypted into the vault, and the copy goes.
        Uri video = Uri.parse("content://sharer/video/1");
        shadowOf(context.getContentResolver()).registerInputStream(video, new java.io.ByteArrayInputStream(red));
        start(ShareIntent.class, new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, video));
        idle();
        // The encrypted video in the video folder has the same length as the shared bytes.
        assertEquals(red.length, new File(BaseActivity.videoFolder).listFiles()[0].length());
        assertEquals(0, new File(BaseActivity.tempFolder).list().length);
    }

    @Test
    public void compression_roundTrips_andTheLoadersShowUncompressedFilesAsTheyAre() throws Exception {
        byte[] big = new byte[100_000];
        new java.util.Random(1).nextBytes(big);
        assertArrayEquals(big, CompressionUtils.decompress(CompressionUtils.compress(big)));
        // An empty input also round-trips.
        assertArrayEquals(new byte[0], CompressionUtils.decompress(CompressionUtils.compress(new byte[0])));
        byte[] raw = jpeg(Color.RED);
        byte[] packed = CompressionUtils.compress(raw);
        // Both raw JPEG bytes and a zlib stream cut in half must throw IllegalArgumentException.
        for (byte[] notZlib : new byte[][]{raw, Arrays.copyOf(packed, packed.length / 2)}) {
            try {
                CompressionUtils.decompress(notZlib);
                fail("not zlib data");
            } catch (IllegalArgumentException expected) {
            }
        }

        File rawFile = write(new File(vault, "raw.bin"), raw);
        File packedFile = write(new File(vault, "packed.bin"), packed);
        // readImage returns the raw bytes for a file that is not compressed and the decompressed
        // bytes for one that is.
        assertArrayEquals(raw, ImagePagerAdapter.readImage(rawFile));
        assertArrayEquals(raw, ImagePagerAdapter.readImage(packedFile));
        PhotoAdapter grid = new PhotoAdapter(context, new ArrayList<>(Arrays.asList(rawFile, packedFile)), null);
        // doInBackground is called directly, so the loaders are tested without threads.
        assertArrayEquals(raw, new app.showcase.ThumbnailLoadTask(grid, null, 0).doInBackground());
        assertArrayEquals(raw, new app.showcase.ThumbnailLoadTask(grid, null, 1).doInBackground());
        app.showcase.ImageGalleryAdapter intruderGrid = new app.showcase.ImageGalleryAdapter(context, new ArrayList<>(Arrays.asList(rawFile, packedFile)));
        assertArrayEquals(raw, new app.showcase.ImageLoadTask(intruderGrid, null, 0).doInBackground());
        assertArrayEquals(raw, new app.showcase.ImageLoadTask(intruderGrid, null, 1).doInBackground());
    }

    @Test
    public void fileFilter2_acceptsOnlyStoredBinFiles() {
        BinFileFilter filter = new BinFileFilter();
        // A name ending in .bin is accepted. A bare "bin" or a name that only contains .bin is
        // rejected.
        assertTrue(filter.accept(new File("1699999999999_0.bin")));
        assertFalse(filter.accept(new File("photo.jpg")));
        assertFalse(filter.accept(new File("bin")));
        assertFalse(filter.accept(new File("a.bin.jpg")));
    }

    // --- helpers ---

    /** A sending gallery's provider, as MediaStore answers: the file's path in _data; delete removes the file. */
    public static class GalleryProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // A one-column cursor whose single _data row is the uri path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Reports one deleted row if the file was removed, otherwise zero.
            return new File(uri.getPath()).delete() ? 1 : 0;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void selectAndConfirm(ShowCase showCase, int action, int... positions) {
        RecyclerView grid = showCase.image_recycler;
        // The long-press starts selection with the first position, and each tap adds one more.
        gridItem(grid, positions[0]).performLongClick();
        for (int i = 1; i < positions.length; i++) {
            gridItem(grid, positions[i]).performClick();
        }
        idle();
        // The action toolbar's title shows the selected count.
        assertEquals(String.valueOf(positions.length), showCase.actionMode.toolbar.getTitle().toString());
        // performIdentifierAction returns true only if a handler took the menu item.
        assertTrue(showCase.actionMode.toolbar.getMenu().performIdentifierAction(action, 0));
        idle();
        latestDialog().getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible. The idle that follows runs any
        // background loads those steps queued.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs main-looper work due within 100 ms, including AsyncTask work posted by setUp's
        // executor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits up to 200 rounds of 10 ms real sleep plus a looper idle.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View gridItem(RecyclerView grid, int position) {
        // Measuring and laying out the grid on each call makes sure the holder for this position
        // is bound.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(position);
        assertNotNull("grid item " + position, holder);
        return holder.itemView;
    }

    private static MaterialDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (MaterialDialog) dialog;
    }

    private File store(String name, byte[] jpeg) throws Exception {
        return write(new File(vault, name), CompressionUtils.compress(jpeg));
    }

    private static byte[] jpeg(int color) {
        // A solid 40×30 image in the given color, so each color gives JPEG bytes that can be told
        // apart after export.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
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
        return java.nio.file.Files.readAllBytes(file.toPath());
    }
}
