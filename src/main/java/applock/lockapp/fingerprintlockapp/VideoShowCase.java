/*
 * Shows the videos kept in the vault folder as a grid of thumbnails and lets the user import more
 * through a picker. A drag selection can be moved out (the moveToGallery action) or deleted after
 * a confirm dialog. onCreate starts a LoadFilesTask whose callbacks prepare the folders and fill
 * the static thumbnailBytes list in the background, then put a fresh ThumbnailAdapter on the grid.
 * Selection counts arrive in updateActionMode, which opens or closes the contextual bar.
 * onActionItemClicked copies the chosen files and thumbnails into selectedFiles and selectedThumbs
 * before the dialog's listener runs.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import actionmode.ActionModeHelper;
import adconfig.AdConfig;
import app.ads.AdCallback;
import app.ads.AdManager;
import app.vault.VaultCipher;
import applock.lockapp.fingerprintlockapp.adapter.AutoFitGridLayoutManager;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import com.google.android.gms.ads.AdView;
import androidx.core.content.ContextCompat;
import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;
import app.showcase.ThumbnailAdapter;
import tasks.LoadFilesCallback;
import tasks.LoadFilesTask;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.api.VideoMultipleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import app.vault.NoOpCallback;
import theme.ThemeHelper;
import utils.CompressionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoShowCase extends BaseActivity implements
        LoadFilesCallback, ThumbnailAdapter.ThumbnailAdapterListener, ActionModeHelper.ActionModeCallback {
    /**
     * Static, so the list outlives this activity instance. loadFiles replaces it on every scan.
     * Entry i holds the decompressed image bytes for video i in videoFiles.
     */
    public static ArrayList<byte[]> thumbnailBytes = new ArrayList<>();
    /**
     * The .bin thumbnail files from the last scan, plus any .bin that loadFiles creates for a
     * video that had none.
     */
    public static ArrayList binFiles = new ArrayList();
    /**
     * The .mp4 files from the last scan, in the order loadFiles walks them to build
     * thumbnailBytes.
     */
    public static ArrayList videoFiles = new ArrayList();
    public Toolbar toolbar;
    public VaultCipher vaultCipher;
    public ThumbnailAdapter adapter;

    @BindView(R.id.convert)
    public Button convert;
    /**
     * Set back to false when updateActionMode closes the contextual bar.
     */
    public boolean selectionActive = false;
    /**
     * Null while no selection bar is shown; updateActionMode builds a new helper whenever it finds
     * this null.
     */
    public ActionModeHelper actionMode;
    /**
     * Filled by onActionItemClicked so that selectedFiles.get(k) and selectedThumbs.get(k) come
     * from the same grid position. Both lists are emptied at the start of each action and by
     * reloadFiles.
     */
    public ArrayList<byte[]> selectedThumbs = new ArrayList<>();
    public ArrayList<File> selectedFiles = new ArrayList<>();
    /**
     * Stays null when no banner ad unit id is configured, which is why each lifecycle method
     * checks it first.
     */
    public AdView bannerAd = null;
    public AdManager adManager = null;
    public ThemeHelper themeHelper;
    public LinearLayout bannerContainer;
    @BindView(R.id.loading_layout)
    public View loadingView;
    @BindView(R.id.noPhotosFound)
    public View noPhotosFound;

    @BindView(R.id.image_recycler)
    public DragSelectRecyclerView image_recycler;

    @Override
    public void onResume() {
        super.onResume();

        // Forwarding the lifecycle lets the AdView pause and resume with the screen and free its
        // resources in onDestroy.
        if (bannerAd != null)
            bannerAd.resume();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (bannerAd != null)
            bannerAd.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (bannerAd != null)
            bannerAd.destroy();
    }

    /**
     * Drops the old selection and rescans the folders in the background; the task calls back into
     * prepareDirectories, loadFiles and onLoadComplete through LoadFilesCallback.
     */
    public void reloadFiles() {
        selectedFiles = new ArrayList<>();
        selectedThumbs = new ArrayList<>();
        LoadFilesTask loadFilesTask = new LoadFilesTask();
        loadFilesTask.callback = this;
        loadFilesTask.execute(new String[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView inflates the layout, so the views are built
        // with the chosen day or night theme.
        themeHelper = new ThemeHelper(this);
        themeHelper.applyTheme();
        vaultCipher = new VaultCipher(this);

        setContentView(R.layout.activity_video_show_case);
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // setStatusBarColor only paints the bar when translucent status is cleared and system bar
        // backgrounds are drawn, so both flags come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));

        // Runs VideoShowCase_ViewBinding, which fills the @BindView fields and wires the empty
        // view's click. It must follow setContentView because it searches the content view.
        ButterKnife.bind(this);

        // Asks for the storage permission group. Nothing below waits for the answer, so the first
        // scan can start before permission is granted.
        PermissionRequest permissionRequest = AndPermission.with(this).runtime().permission(Permission.Group.STORAGE);
        permissionRequest.start();

        PreferenceManager.getDefaultSharedPreferences(this);

        this.toolbar = findViewById(R.id.showcase_toolbar);
        setSupportActionBar(this.toolbar);
        // White back arrow in night mode, black otherwise, matching the theme ThemeHelper applied.
        if (themeHelper.isNightMode()) {
            this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        } else {
            this.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        }

        this.toolbar.setNavigationOnClickListener(new VideoBackClickListener(this));

        adManager = new AdManager();
        bannerContainer = findViewById(R.id.banner_container);

        // An empty id from AdConfig skips the banner, which leaves bannerAd null and the container
        // empty.
        String bannerID = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_StatusSaverActivity));
        if (!bannerID.equals("")) {
            bannerAd = adManager.loadBanner(this, bannerID, bannerContainer);
        }


        // Same start as reloadFiles, but without resetting the selection lists, which are still
        // empty at creation.
        LoadFilesTask loadFilesTask = new LoadFilesTask();
        loadFilesTask.callback = this;
        loadFilesTask.execute(new String[0]);

        // The helper may come back from saved state; if it is null, updateActionMode creates one
        // on the next selection.
        this.actionMode = ActionModeHelper.restoreState(savedInstanceState, this, this);

        // The grid manager gets a third of the screen width; on a 1080 px wide screen that is 360
        // px.
        AutoFitGridLayoutManager gridLayoutManager = new AutoFitGridLayoutManager(this, ScreenUtils.getScreenWidth() / 3);

        this.image_recycler.setLayoutManager(gridLayoutManager);
        // The adapter gets the current static list; loadFiles later swaps in a new list, which is
        // why onLoadComplete builds a fresh adapter.
        this.adapter = new ThumbnailAdapter(this, thumbnailBytes, this);
        this.image_recycler.setAdapter(this.adapter);
    }

    @OnClick(R.id.noPhotosFound)
    public void importVideos() {
        // The album library is initialized with a Glide image loader on every call, before either
        // picker is built.
        AlbumConfig.Builder configBuilder = AlbumConfig.newBuilder(this);

        configBuilder.setAlbumLoader(new GlideImageLoader());


        Album.initialize(configBuilder.build());
        exitPending = true;
        if (themeHelper.isNightMode()) {
            // Both branches build the same picker: three columns, at most ten videos, no camera.
            // Only the colors and the result callback differ; this branch uses
            // NightVideoPickCallback.
            VideoMultipleWrapper builder = Album.video(this).multipleChoice();
            builder.columnCount(3);
            builder.selectCount(10);
            Widget.Builder themeBuilder = Widget.newDarkBuilder(this);
            themeBuilder.title("Select Videos");
            themeBuilder.statusBarColor(getResources().getColor(R.color.colorPrimaryDarkNight));
            themeBuilder.toolBarColor(getResources().getColor(R.color.white));
            themeBuilder.mediaItemCheckSelector(getResources().getColor(R.color.colorPrimaryDarkNight),
                    Color.WHITE);
            Widget.ButtonStyle.Builder config = Widget.ButtonStyle.newLightBuilder(this);
            config.setButtonSelector(Color.WHITE, Color.WHITE);
            themeBuilder.buttonStyle(config.build());
            Widget theme = themeBuilder.build();
            builder.widget(theme);
            builder.camera(false);
            builder.onCancel(new RemoteFlagSupplier());
            builder.onResult(new NightVideoPickCallback(this));
            builder.start();
        } else {
            VideoMultipleWrapper builder = Album.video(this).multipleChoice();
            builder.columnCount(3);
            builder.selectCount(10);
            Widget.Builder themeBuilder = Widget.newLightBuilder(this);
            themeBuilder.title("Select Videos");
            themeBuilder.statusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            themeBuilder.toolBarColor(getResources().getColor(R.color.colorPrimary));
            themeBuilder.mediaItemCheckSelector(getResources().getColor(R.color.colorPrimaryDark),
                    getResources().getColor(R.color.colorAccent));
            Widget.ButtonStyle.Builder config = Widget.ButtonStyle.newLightBuilder(this);
            config.setButtonSelector(Color.WHITE, Color.WHITE);
            themeBuilder.buttonStyle(config.build());
            Widget theme = themeBuilder.build();
            builder.widget(theme);
            builder.camera(false);
            builder.onCancel(new RemoteFlagSupplier());
            builder.onResult(new DayVideoPickCallback(this));
            builder.start();
        }
    }

    @Override
    public void prepareDirectories() {
        // Both folders are created if absent. The .nomedia file keeps the Android media scanner
        // from listing the vault's videos in gallery apps.
        FileUtils.createOrExistsDir(BaseActivity.videoFolder);
        FileUtils.createOrExistsDir(BaseActivity.thumbFolder);
        FileUtils.createOrExistsFile(BaseActivity.videoFolder + "/.nomedia");
    }

    @Override
    public void loadFiles() {
        // Only names ending in .mp4 count as videos and only .bin files as thumbnails; any other
        // file in either folder is ignored.
        List<File> videoList = FileUtils.listFilesInDirWithFilter(BaseActivity.videoFolder, new FileFilter() {
            @Override
            public boolean accept(File fileEntry) {
                return fileEntry.getName().endsWith(".mp4");
            }
        });

        List<File> thumbList = FileUtils.listFilesInDirWithFilter(BaseActivity.thumbFolder, new FileFilter() {
            @Override
            public boolean accept(File fileEntry) {
                return fileEntry.getName().endsWith(".bin");
            }
        });

        // Rebuilt from scratch on every scan, so thumbnails of removed videos drop out.
        thumbnailBytes = new ArrayList<>();
        videoFiles = (ArrayList) videoList;
        binFiles = (ArrayList) thumbList;
        long startTime = System.nanoTime();


        // Equal counts with every video's .bin present mean every video has its thumbnail, and
        // each .bin is read by the video's base name.
        boolean allThumbs = true;
        for (Object video : videoFiles) {
            allThumbs &= FileUtils.isFileExists(BaseActivity.thumbFolder + "/" + FileUtils.getFileNameNoExtension((File) video) + ".bin");
        }
        // Example: a.mp4 and b.mp4 with a.bin and c.bin. The counts match, but b.bin is missing,
        // so allThumbs is false and the slower loop below creates b.bin while c.bin is left alone.
        if (allThumbs && videoFiles.size() == binFiles.size()) {

            for (int i = 0; i < videoFiles.size(); i++) {
                // Each .bin holds compressed image bytes; decompressing them gives back what the
                // adapter draws.
                thumbnailBytes.add(CompressionUtils.decompress(FileIOUtils.readFile2BytesByStream(BaseActivity.thumbFolder + "/" + FileUtils.getFileNameNoExtension((File) videoFiles.get(i)) + ".bin")));
                // Posts a grid refresh to the UI thread after each thumbnail, since this loop runs
                // in the background scan.
                refreshItem(i);
            }
        } else {
            for (int i = 0; i < videoFiles.size(); i++) {
                String baseName = String.valueOf(FileUtils.getFileNameNoExtension((File) videoFiles.get(i)));
                String thumbPath = BaseActivity.thumbFolder + "/" + baseName + ".bin";

                // A missing thumbnail is made from the nopreview drawable, not from a frame of the
                // video, and written to disk so later scans can read it.
                if (!FileUtils.isFileExists(thumbPath)) {
                    FileUtils.createOrExistsFile(thumbPath);


                    Drawable defaultThumbImage = ContextCompat.getDrawable(this, R.drawable.nopreview);
                    byte[] imageBytes = null;
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.PNG;
                    // A BitmapDrawable's own bitmap is used directly. Any other drawable, or one
                    // with no bitmap, is drawn onto a new bitmap.
                    if (defaultThumbImage != null) {
                        Bitmap bitmap;
                        if (defaultThumbImage instanceof BitmapDrawable) {
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) defaultThumbImage;
                            if (bitmapDrawable.getBitmap() != null) {
                                bitmap = bitmapDrawable.getBitmap();
                            } else {
                                // A drawable with no intrinsic size (0 or negative, as with a
                                // plain color) is drawn onto a single pixel. Non-opaque drawables
                                // get ARGB_8888 to keep alpha; opaque ones get the smaller
                                // RGB_565.
                                if (defaultThumbImage.getIntrinsicWidth() <= 0 || defaultThumbImage.getIntrinsicHeight() <= 0) {
                                    bitmap = Bitmap.createBitmap(1, 1,
                                            defaultThumbImage.getOpacity() != PixelFormat.OPAQUE
                                            ? Bitmap.Config.ARGB_8888
                                            : Bitmap.Config.RGB_565);
                                } else {
                                    // Example: a translucent 96x96 drawable gives a 96x96
                                    // ARGB_8888 bitmap.
                                    bitmap = Bitmap.createBitmap(
                                            defaultThumbImage.getIntrinsicWidth(),
                                            defaultThumbImage.getIntrinsicHeight(),
                                            defaultThumbImage.getOpacity() != PixelFormat.OPAQUE
                                            ? Bitmap.Config.ARGB_8888
                                            : Bitmap.Config.RGB_565);
                                }
                                Canvas canvas = new Canvas(bitmap);
                                // A drawable's default bounds are empty, so they are set to the
                                // whole canvas before draw fills the bitmap.
                                defaultThumbImage.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                defaultThumbImage.draw(canvas);
                            }
                        } else {
                            // Same sizing and config rules as the BitmapDrawable-without-bitmap
                            // branch above.
                            if (defaultThumbImage.getIntrinsicWidth() <= 0 || defaultThumbImage.getIntrinsicHeight() <= 0) {
                                bitmap = Bitmap.createBitmap(1, 1,
                                        defaultThumbImage.getOpacity() != PixelFormat.OPAQUE
                                        ? Bitmap.Config.ARGB_8888
                                        : Bitmap.Config.RGB_565);
                            } else {
                                bitmap = Bitmap.createBitmap(
                                        defaultThumbImage.getIntrinsicWidth(),
                                        defaultThumbImage.getIntrinsicHeight(),
                                        defaultThumbImage.getOpacity() != PixelFormat.OPAQUE
                                        ? Bitmap.Config.ARGB_8888
                                        : Bitmap.Config.RGB_565);
                            }
                            Canvas canvas = new Canvas(bitmap);
                            defaultThumbImage.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                            defaultThumbImage.draw(canvas);
                        }
                        if (bitmap != null) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            // PNG is lossless, so the quality value 100 does not change the
                            // output.
                            bitmap.compress(compressFormat, 100, stream);
                            imageBytes = stream.toByteArray();
                        }
                    }
                    // One entry is added per video on every path, even when imageBytes is null, so
                    // index i still matches videoFiles.
                    thumbnailBytes.add(imageBytes);
                    // Keeps binFiles in step with the .bin files now on disk.
                    binFiles.add(FileUtils.getFileByPath(thumbPath));
                    // Stored compressed, the same form that the read paths above decompress.
                    FileIOUtils.writeFileFromBytesByStream(thumbPath, CompressionUtils.compress(imageBytes));
                } else {
                    thumbnailBytes.add(CompressionUtils.decompress(FileIOUtils.readFile2BytesByStream(thumbPath)));

                }
                refreshItem(i);
            }
        }


        // Integer division truncates: 2,500,000 ns logs as 2 ms.
        Log.e("__", "Elapsed time in milliseconds: " + (System.nanoTime() - startTime) / 1000000);
    }

    /**
     * Every call rebinds the whole grid through notifyDataSetChanged. runOnUiThread is needed
     * because loadFiles calls this from the background scan, and the adapter may only be notified
     * on the UI thread.
     */
    public void refreshItem(int position) {
        runOnUiThread(new Runnable() {
            public void run() {
                VideoShowCase.this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.showcase_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each of the three items shows an interstitial first and does its work only in onAdClosed, so
     * the action waits for the ad to close. The return value always comes from the superclass,
     * whether or not the item was handled.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    VideoShowCase.this.startActivity(new Intent(VideoShowCase.this, Settings.class));
                }
            }, getString(R.string.Interstitial_Ads_back));
        } else if (item.getItemId() == R.id.menu_intruder) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    VideoShowCase.this.startActivity(new Intent(VideoShowCase.this, IntruderPhotos.class));
                }
            }, getString(R.string.Interstitial_Ads_back));
        } else if (item.getItemId() == R.id.menu_import) {
            MyApplication.instance.mobileAdsHelper.showInterstitial(this, new AdCallback() {
                @Override
                public void onAdClosed() {
                    VideoShowCase.this.importVideos();
                }
            }, getString(R.string.Interstitial_Ads_back));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActionItemClicked(MenuItem menuItem) {
        GravityEnum alignment = GravityEnum.START;
        // A cancelled dialog's selection does not carry over.
        this.selectedFiles.clear();
        this.selectedThumbs.clear();
        if (menuItem.getItemId() == R.id.moveToGallery) {
            // Each selected adapter position yields its file and, by the same index, its
            // thumbnail. This relies on thumbnailBytes following the adapter's order.
            ArrayList positions = this.adapter.selectedIndices;
            Iterator it = positions.iterator();
            while (it.hasNext()) {
                Integer integer = (Integer) it.next();
                this.selectedFiles.add(this.adapter.getFile(integer.intValue()));
                this.selectedThumbs.add(thumbnailBytes.get(integer.intValue()));

            }

            // The font is loaded from assets on each action and styles both the dialog title and
            // the message.
            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            // Ok hands this activity, with the selection lists just filled, to
            // ExportVideosListener.
            builder.positiveCallback = new ExportVideosListener(this);
            builder.negativeCallback = new NoOpCallback();
            builder.setTitle(R.string.confirmmoving);
            builder.setMessage(R.string.confirmmovingsubtitle);
            builder.positiveText = "Ok";
            builder.negativeText = "Cancel";
            builder.style = 1;
            builder.titleTypeface = typeface;
            builder.messageTypeface = typeface;
            builder.titleAlignment = alignment;
            builder.messageAlignment = alignment;
            builder.build();
            builder.show();


        } else if (menuItem.getItemId() == R.id.delete) {
            // Collects the selection in the same way as the move branch, but confirms through
            // DeleteVideosListener.
            ArrayList positions = this.adapter.selectedIndices;
            Iterator it2 = positions.iterator();
            while (it2.hasNext()) {
                Integer integer2 = (Integer) it2.next();

                this.selectedFiles.add(this.adapter.getFile(integer2.intValue()));
                this.selectedThumbs.add(thumbnailBytes.get(integer2.intValue()));
            }

            Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            builder.positiveCallback = new DeleteVideosListener(this);
            builder.negativeCallback = new NoOpCallback();
            builder.setTitle(R.string.confirmdelete);
            builder.setMessage(R.string.confirmdeletesubtitle);
            builder.positiveText = "Ok";
            builder.negativeText = "Cancel";
            builder.style = 1;
            builder.titleTypeface = typeface;
            builder.messageTypeface = typeface;
            builder.titleAlignment = alignment;
            builder.messageAlignment = alignment;
            builder.build();
            builder.show();
        }
    }

    /**
     * i is the number of selected items. For example, the first pick (i = 1) builds and starts a
     * themed bar, later picks only update its count, and dropping back to 0 closes it.
     */
    public void updateActionMode(int i) {
        if (i > 0) {
            if (this.actionMode == null) {
                // Night mode uses the cab_dark menu and ic_cross icon with a white title;
                // otherwise cab and ic_cross_dark with a black title.
                if (themeHelper.isNightMode()) {
                    this.actionMode = new ActionModeHelper(this);
                    this.actionMode.setMenu(R.menu.cab_dark);
                    this.actionMode.setCloseIcon(R.drawable.ic_cross);
                    this.actionMode.start(this);

                    this.actionMode.toolbar.setTitleTextColor(Color.WHITE);

                } else {
                    this.actionMode = new ActionModeHelper(this);
                    this.actionMode.setMenu(R.menu.cab);
                    this.actionMode.setCloseIcon(R.drawable.ic_cross_dark);
                    this.actionMode.start(this);

                    this.actionMode.toolbar.setTitleTextColor(Color.BLACK);


                }
            }
            this.actionMode.setCount(i);
            return;
        }
        // Only an active bar is reset, finished and dropped; with no bar open, a count of 0
        // changes nothing.
        ActionModeHelper actionModeHelper = this.actionMode;
        if (actionModeHelper != null && actionModeHelper.active) {
            actionModeHelper.reset();
            this.actionMode.finish();
            this.actionMode = null;
            this.selectionActive = false;
        }
    }

    @Override
    public void onPreLoad() {
    }

    @Override
    public void clearSelection() {
        ThumbnailAdapter thumbnailAdapter = this.adapter;
        // The adapter is left untouched when nothing is selected, but the action bar is shown
        // again either way, undoing onRefresh.
        if (!thumbnailAdapter.selectedIndices.isEmpty()) {
            thumbnailAdapter.selectedIndices.clear();
            thumbnailAdapter.notifyDataSetChanged();
            // The listener is expected to be this activity; a count of 0 closes the selection bar.
            ThumbnailAdapter.ThumbnailAdapterListener listener = thumbnailAdapter.selectionListener;
            if (listener != null) {
                ((VideoShowCase) listener).updateActionMode(0);
            }
        }
        getSupportActionBar().show();
    }

    @Override
    public void onRefresh() {
        // Stays hidden until clearSelection shows it again.
        getSupportActionBar().hide();
    }

    @Override
    public void onLoadComplete(String result) {
        // With n as the adapter's count and m as the new thumbnail count: m > 0 and n differing
        // gives a new adapter with the empty view hidden. n = m = 0 shows the empty view. n = m >
        // 0 also rebuilds the adapter. The last branch has n > 0 and m = 0.
        if (adapter.getItemCount() != thumbnailBytes.size() && thumbnailBytes.size() != 0) {
            // The adapter swap is posted to the main looper so it runs on the UI thread whichever
            // thread calls this.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    VideoShowCase.this.adapter = new ThumbnailAdapter(VideoShowCase.this, thumbnailBytes, VideoShowCase.this);
                    image_recycler.setAdapter(adapter);

                    noPhotosFound.setVisibility(View.GONE);
                }
            });
            loadingView.setVisibility(View.GONE);
        } else if (adapter.getItemCount() == thumbnailBytes.size() && thumbnailBytes.size() == 0) {
            loadingView.setVisibility(View.GONE);
            noPhotosFound.setVisibility(View.VISIBLE);
        } else if (adapter.getItemCount() == thumbnailBytes.size() || thumbnailBytes.size() != 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    VideoShowCase.this.adapter = new ThumbnailAdapter(VideoShowCase.this, thumbnailBytes, VideoShowCase.this);
                    image_recycler.setAdapter(adapter);

                }
            });
            loadingView.setVisibility(View.GONE);
            noPhotosFound.setVisibility(View.GONE);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    VideoShowCase.this.adapter = new ThumbnailAdapter(VideoShowCase.this, thumbnailBytes, VideoShowCase.this);
                    image_recycler.setAdapter(adapter);

                }
            });
            loadingView.setVisibility(View.GONE);
            // Reached when the last videos were just deleted or exported: the vault is empty.
            noPhotosFound.setVisibility(View.VISIBLE);
        }
    }
}
