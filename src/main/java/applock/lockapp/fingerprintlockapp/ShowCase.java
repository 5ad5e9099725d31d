/*
 * Shows the vault's .bin image files in a drag-select grid and handles importing, exporting to the
 * gallery and deleting them. onCreate starts a LoadFilesTask with this activity as its callback:
 * loadFiles replaces the static binFiles list, and onLoadComplete swaps in a new PhotoAdapter and
 * switches the loading and empty views. updateActionMode opens and closes a contextual toolbar
 * according to a selection count, and its items lead to confirmation dialogs built in
 * onActionItemClicked. importPhotos launches the album picker with a CopyFilesCallback placed in a
 * static slot. reloadPhotos repeats the load, either directly or in onResume when reloadOnResume
 * is set. A banner ad is loaded only when an ad unit id is configured, and it follows the
 * activity's pause, resume and destroy.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import app.ads.AdCallback;
import app.ads.AdManager;

import applock.lockapp.fingerprintlockapp.adapter.AutoFitGridLayoutManager;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.google.android.gms.ads.AdView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.CancelAction;

import androidx.core.content.ContextCompat;

import adconfig.AdConfig;

import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;

import com.afollestad.dragselectrecyclerview.DragSelectRecyclerView;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import gallery.PhotoAdapter;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

import tasks.LoadFilesCallback;
import tasks.LoadFilesTask;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;

import gallery.ImagePagerAdapter;

import theme.ThemeHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.yanzhenjie.album.api.widget.Widget;

/**
 * Serves as the callback for the file-loading task, the photo adapter and the action-mode helper,
 * and each of them is handed this same instance.
 */
public class ShowCase extends BaseActivity implements LoadFilesCallback, PhotoAdapter.Callback, ActionModeHelper.ActionModeCallback {

    @BindView(R.id.image_recycler)
    public DragSelectRecyclerView image_recycler;
    /**
     * Not bound by ButterKnife; it is looked up in onCreate right before setSupportActionBar.
     */
    public Toolbar toolbar;
    @BindView(R.id.loading_layout)
    public View loadingView;
    @BindView(R.id.noPhotosFound)
    public View noPhotosFound;
    public ThemeHelper themeHelper;
    public PhotoAdapter photoAdapter;
    public LinearLayout bannerContainer;
    /**
     * Null until a selection starts, unless restoreState in onCreate returns a helper. It is set
     * back to null when updateActionMode finishes the action mode.
     */
    public ActionModeHelper actionMode;
    @BindView(R.id.convert)
    public Button convert;
    /**
     * Only written here, back to false, when updateActionMode ends the action mode.
     */
    public boolean inSelection = false;
    /**
     * Bytes of the files being exported, read by ImagePagerAdapter.readImage and kept
     * index-aligned with selectedFiles by onActionItemClicked.
     */
    public ArrayList<byte[]> imageBytes = new ArrayList<>();
    /**
     * Static, so it outlives this activity; loadFiles and reloadPhotos replace the list rather
     * than clearing it, so an adapter built earlier keeps the old list until a new adapter is set.
     */
    public static ArrayList<File> binFiles = new ArrayList<>();
    /**
     * Stays null when no banner ad unit id is configured; onPause, onResume and onDestroy check
     * for that.
     */
    public AdView bannerAd = null;
    public AdManager adManager = null;
    /**
     * Static, so another screen can request a reload while this one is in the background; onResume
     * consumes the request once.
     */
    public static boolean reloadOnResume = false;
    /**
     * Files for the pending export or delete, rebuilt from the adapter's selection on each
     * action-item click and passed along through the dialog listeners, which receive this
     * activity.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The theme is applied before setContentView so the inflated layout picks it up.
        themeHelper = new ThemeHelper(this);
        themeHelper.applyTheme();

        setContentView(R.layout.activity_show_case);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));

        ButterKnife.bind(this);
        // Requests the inherited storage and media permission groups at runtime. No granted or
        // denied handlers are attached, so the code below runs without waiting for the answer.
        RuntimeOption permissionBuilder = AndPermission.with(this).runtime();
        String[][] permissions = {storagePermissions, mediaPermissions};
        PermissionRequest permissionRequest = permissionBuilder.permission(permissions);
        permissionRequest.start();

        // Registers the image loader
        try
        {
            AlbumConfig.Builder configBuilder = AlbumConfig.newBuilder(this);
            configBuilder.setAlbumLoader(new GlideImageLoader());
            Album.initialize(configBuilder.build());
        }
        catch(Exception ex)
        {
            // A failed Album setup is only logged and the activity carries on.
            Log.e("err",ex.toString());
        }


        toolbar = findViewById(R.id.showcase_toolbar);

        setSupportActionBar(toolbar);

        if (themeHelper.isNightMode())
        {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        }
        else
        {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        }

        // The back behaviour lives in ShowCaseBackClickListener, which receives this activity.
        toolbar.setNavigationOnClickListener(new ShowCaseBackClickListener(this));

        adManager = new AdManager();
        bannerContainer = findViewById(R.id.banner_container);
        String StatusSaverActivity_id = AdConfig.getAdUnitId(this, this.getString(R.string.Banner_Ads_StatusSaverActivity));
        // An empty id means no banner, and bannerAd then stays null.
        if (!(StatusSaverActivity_id.equals("")))
        {
            bannerAd = adManager.loadBanner(this, StatusSaverActivity_id, bannerContainer);
        }

        // Loading runs as a task; its results arrive through loadFiles and onLoadComplete.
        LoadFilesTask task = new LoadFilesTask();
        // The callback is set before execute because the task reports back only through it.
        task.callback = this;
        task.execute();

        // The helper may come back from savedInstanceState, so updateActionMode can find an
        // existing actionMode instead of creating one.
        actionMode = ActionModeHelper.restoreState(savedInstanceState, this, this);
        final int width = ScreenUtils.getScreenWidth();
        // Passes a third of the screen width in pixels, for example 360 on a 1080-pixel-wide
        // screen.
        image_recycler.setLayoutManager(new AutoFitGridLayoutManager(this, width / 3));

        // Built over whatever binFiles holds at this point, which can be the list from an earlier
        // visit because the field is static; onLoadComplete replaces this adapter once the task's
        // results are in.
        photoAdapter = new PhotoAdapter(this, binFiles, this);
        image_recycler.setAdapter(photoAdapter);


    }

    @Override
    public final void onActionItemClicked(MenuItem item) {
        GravityEnum alignment = GravityEnum.START;
        // Both lists are emptied first so entries from a previous action don't carry over.
        selectedFiles.clear();
        imageBytes.clear();
        if (item.getItemId() == R.id.moveToGallery) {
            // Export path: each selected position appends its file and that file's bytes in the
            // same pass, so imageBytes.get(i) always belongs to selectedFiles.get(i).
            for (Integer position : photoAdapter.selectedPositions) {
                selectedFiles.add(photoAdapter.getFile(position.intValue()));
                imageBytes.add(ImagePagerAdapter.readImage(photoAdapter.getFile(position.intValue())));
            }
            Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            // Nothing is exported until Ok is pressed; only then does ExportImagesListener act,
            // and it is handed this activity.
            builder.positiveCallback = new ExportImagesListener(this);
            builder.negativeCallback = new EmptyDismissCallback();
            builder.setTitle(R.string.confirmmoving);
            builder.setMessage(R.string.confirmmovingsubtitle);
            builder.positiveText = "Ok";
            builder.negativeText = "Cancel";
            builder.style = 1;
            builder.titleTypeface = font;
            builder.messageTypeface = font;
            builder.titleAlignment = alignment;
            builder.messageAlignment = alignment;
            builder.build();
            builder.show();
            return;
        }
        // Any item other than moveToGallery or delete is ignored.
        if (item.getItemId() != R.id.delete) {
            return;
        }
        // Delete path collects only the files; imageBytes stays empty after the clear above.
        for (Integer position : photoAdapter.selectedPositions) {
            selectedFiles.add(photoAdapter.getFile(position.intValue()));
        }
        Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        // DeleteImagesListener runs only on Ok; Cancel goes to EmptyConfirmCallback.
        builder.positiveCallback = new DeleteImagesListener(this);
        builder.negativeCallback = new EmptyConfirmCallback();
        builder.setTitle(R.string.confirmdelete);
        builder.setMessage(R.string.confirmdeletesubtitle);
        builder.positiveText = "Ok";
        builder.negativeText = "Cancel";
        builder.style = 1;
        builder.titleTypeface = font;
        builder.messageTypeface = font;
        builder.titleAlignment = alignment;
        builder.messageAlignment = alignment;
        builder.build();
        builder.show();
    }

    /**
     * Clears any leftover selection and reports a count of 0, which makes updateActionMode finish
     * the action mode, then shows the action bar that onRefresh hid.
     */
    @Override
    public final void clearSelection() {
        PhotoAdapter adapter = photoAdapter;
        // If nothing is selected, no callback fires, but the action bar is still shown below.
        if (!adapter.selectedPositions.isEmpty()) {
            adapter.selectedPositions.clear();
            adapter.notifyDataSetChanged();
            // The callback is cast to ShowCase, which holds because onCreate and onLoadComplete
            // always build the adapter with this activity as its callback.
            PhotoAdapter.Callback callback = adapter.callback;
            if (callback != null) {
                ((ShowCase) callback).updateActionMode(0);
            }
        }
        getSupportActionBar().show();
    }

    /**
     * Reached from the empty view's click through ShowCase_ViewBinding, and from the import menu
     * item after its interstitial closes.
     */
    @OnClick(R.id.noPhotosFound)
    public void importPhotos()
    {
        // Set before launching the picker; exitPending is inherited from BaseActivity.
        exitPending = true;
        // The two branches differ only in the Widget sent to the picker. Night mode uses a dark
        // builder with night primary-dark colours and a white check; day mode uses a light builder
        // with the primary-dark and accent selector. The launch steps are the same in both.
        if (themeHelper.isNightMode())
        {
            Widget.Builder builder = Widget.newDarkBuilder(this);
            builder.statusBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryDark));
            builder.toolBarColor(ContextCompat.getColor(this, R.color.albumColorPrimary));
            builder.navigationBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack));
            builder.title(getString(R.string.album_title));



            builder.mediaItemCheckSelector(
                    ContextCompat.getColor(this, R.color.albumSelectorNormal),
                    ContextCompat.getColor(this, R.color.albumColorPrimary)
            );

            builder.bucketItemCheckSelector(
                    ContextCompat.getColor(this, R.color.albumSelectorNormal),
                    ContextCompat.getColor(this, R.color.albumColorPrimary)
            );

            Widget.ButtonStyle.Builder widgetBuilder = Widget.ButtonStyle.newDarkBuilder(this);
            widgetBuilder.setButtonSelector(
                    ContextCompat.getColor(this, R.color.albumColorPrimary),
                    ContextCompat.getColor(this, R.color.albumColorPrimaryDark)
            );

            builder.buttonStyle(widgetBuilder.build());

            builder.build();

            // This second widget is the one placed in the intent.
            Widget.Builder builder2 = Widget.newDarkBuilder(this);
            builder2.title("Select Photos");
            builder2.statusBarColor(getResources().getColor(R.color.colorPrimaryDarkNight));
            builder2.toolBarColor(getResources().getColor(R.color.white));
            builder2.mediaItemCheckSelector(
                    getResources().getColor(R.color.colorPrimaryDarkNight),
                    Color.WHITE);

            Widget.ButtonStyle.Builder widgetBuilder2 = Widget.ButtonStyle.newLightBuilder(this);
            widgetBuilder2.setButtonSelector(
                    Color.WHITE,
                    Color.WHITE
            );
            builder2.buttonStyle(widgetBuilder2.build());

            final Widget widget = builder2.build();

            final CancelAction cancelAction = new CancelAction();

            // The picker hands its results back through static fields, so they must be set before
            // startActivity; CopyFilesCallback receives this activity.
            AlbumActivity.sResult = new CopyFilesCallback(this);
            AlbumActivity.sCancel = cancelAction;

            Intent intent = new Intent(ShowCase.this, AlbumActivity.class);

            intent.putExtra(Album.KEY_INPUT_WIDGET, widget);
            // Passing null means no items are pre-checked.
            intent.putParcelableArrayListExtra(Album.KEY_INPUT_CHECKED_LIST, null);
            // Images only, multiple choice, three columns, no camera entry and at most 30 images
            // per pick.
            intent.putExtra(Album.KEY_INPUT_FUNCTION, Album.FUNCTION_CHOICE_IMAGE);
            intent.putExtra(Album.KEY_INPUT_CHOICE_MODE, Album.MODE_MULTIPLE);
            intent.putExtra(Album.KEY_INPUT_COLUMN_COUNT, 3);
            intent.putExtra(Album.KEY_INPUT_ALLOW_CAMERA, false);
            intent.putExtra(Album.KEY_INPUT_LIMIT_COUNT, 30);
            intent.putExtra(Album.KEY_INPUT_FILTER_VISIBILITY, true);
            startActivity(intent);
        }
        else
        {
            Widget.Builder builder = Widget.newDarkBuilder(this);
            builder.statusBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryDark));
            builder.toolBarColor(ContextCompat.getColor(this, R.color.albumColorPrimary));
            builder.navigationBarColor(ContextCompat.getColor(this, R.color.albumColorPrimaryBlack));
            builder.title(getString(R.string.album_title));

            builder.mediaItemCheckSelector(
                    ContextCompat.getColor(this, R.color.albumSelectorNormal),
                    ContextCompat.getColor(this, R.color.albumColorPrimary)
            );

            builder.bucketItemCheckSelector(
                    ContextCompat.getColor(this, R.color.albumSelectorNormal),
                    ContextCompat.getColor(this, R.color.albumColorPrimary)
            );

            Widget.ButtonStyle.Builder widgetBuilder = Widget.ButtonStyle.newDarkBuilder(this);
            widgetBuilder.setButtonSelector(
                    ContextCompat.getColor(this, R.color.albumColorPrimary),
                    ContextCompat.getColor(this, R.color.albumColorPrimaryDark)
            );

            builder.buttonStyle(widgetBuilder.build());

            builder.build();

            Widget.Builder builder2 = Widget.newLightBuilder(this);
            builder2.title("Select Photos");
            builder2.statusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            builder2.toolBarColor(getResources().getColor(R.color.white));
            builder2.mediaItemCheckSelector(
                    getResources().getColor(R.color.colorPrimaryDark),
                    getResources().getColor(R.color.colorAccent));


            Widget.ButtonStyle.Builder widgetBuilder2 = Widget.ButtonStyle.newLightBuilder(this);
            widgetBuilder2.setButtonSelector(
                    Color.WHITE,
                    Color.WHITE
            );
            builder2.buttonStyle(widgetBuilder2.build());

            final Widget widget = builder2.build();


            final CancelAction cancelAction = new CancelAction();

            AlbumActivity.sResult = new CopyFilesCallback(this);
            AlbumActivity.sCancel = cancelAction;

            Intent intent = new Intent(ShowCase.this, AlbumActivity.class);

            intent.putExtra(Album.KEY_INPUT_WIDGET, widget);
            intent.putParcelableArrayListExtra(Album.KEY_INPUT_CHECKED_LIST, null);
            intent.putExtra(Album.KEY_INPUT_FUNCTION, Album.FUNCTION_CHOICE_IMAGE);
            intent.putExtra(Album.KEY_INPUT_CHOICE_MODE, Album.MODE_MULTIPLE);
            intent.putExtra(Album.KEY_INPUT_COLUMN_COUNT, 3);
            intent.putExtra(Album.KEY_INPUT_ALLOW_CAMERA, false);
            intent.putExtra(Album.KEY_INPUT_LIMIT_COUNT, 30);
            intent.putExtra(Album.KEY_INPUT_FILTER_VISIBILITY, true);
            startActivity(intent);
        }
    }

    /**
     * Creates imageFolder if it is missing.
     */
    @Override
    public final void prepareDirectories()
    {
        FileUtils.createOrExistsDir(imageFolder);
    }

    @Override
    public final void loadFiles()
    {
        long startTime = System.nanoTime();
        // The static list is replaced rather than cleared, so an adapter built on the old list
        // keeps its data. Only names ending exactly in ".bin" are kept, and the match is
        // case-sensitive.
        binFiles = new ArrayList<>(FileUtils.listFilesInDirWithFilter(imageFolder, new FileFilter()
        {
            @Override
            public boolean accept(File file)
            {
                return file.getName().endsWith(".bin");
            }
        }));

        long estimatedTime = System.nanoTime() - startTime;
        // Integer division truncates, so 2,750,000 ns is logged as 2 ms.
        Log.e("__","Elapsed time in milliseconds: " + estimatedTime / 1000000);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item opens its screen, or runs the import, only inside onAdClosed after the
        // interstitial. All three use the same ad-unit string.
        if (item.getItemId() == R.id.menu_settings)
        {
            MyApplication.instance.mobileAdsHelper.showInterstitial(ShowCase.this, new AdCallback() {
                @Override
                public void onAdClosed() {

                    Intent intent = new Intent(ShowCase.this, Settings.class);
                    startActivity(intent);

                }
            }, getString(R.string.Interstitial_Ads_back));
        } else if (item.getItemId() == R.id.menu_intruder)
        {
            MyApplication.instance.mobileAdsHelper.showInterstitial(ShowCase.this, new AdCallback() {
                @Override
                public void onAdClosed() {

                    Intent intent = new Intent(ShowCase.this, IntruderPhotos.class);
                    startActivity(intent);

                }
            }, getString(R.string.Interstitial_Ads_back));
        } else if (item.getItemId() == R.id.menu_import)
        {

            MyApplication.instance.mobileAdsHelper.showInterstitial(ShowCase.this, new AdCallback() {
                @Override
                public void onAdClosed() {

                    importPhotos();

                }
            }, getString(R.string.Interstitial_Ads_back));


        }

        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    public final void reloadPhotos()
    {

        // The loading view stays visible until onLoadComplete hides it.
        loadingView.setVisibility(View.VISIBLE);

        // Fresh lists replace the old ones instead of clear(), so an adapter still showing the old
        // binFiles keeps its data until onLoadComplete installs a new adapter.
        binFiles = new ArrayList<>();
        selectedFiles = new ArrayList<>();
        imageBytes = new ArrayList<>();


        LoadFilesTask task = new LoadFilesTask();
        task.callback = this;
        task.execute();


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.showcase_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A banner exists only if onCreate found an ad unit id.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }

    }

    @Override
    public final void onResume() {

        // The flag is reset before reloading, so one request causes exactly one reload.
        if (reloadOnResume)
        {
            reloadOnResume = false;
            reloadPhotos();
        }

        if (bannerAd != null) {
            bannerAd.resume();
        }

        super.onResume();
    }

    @Override
    public final void onLoadComplete(String result) {


        // Compares the old adapter's count A with the number of .bin files just loaded, B. If A =
        // B = 0, the empty view is shown and no adapter is built. If A = B > 0, the adapter is
        // swapped and both views are hidden. If B = 0 < A (the last photos are gone), an empty
        // adapter is swapped in and the empty view is shown. If A ≠ B and B > 0, the adapter is
        // swapped and the empty view is hidden inside the posted task. For example, 5 shown and 3
        // on disk hits the last case.
        if (photoAdapter.getItemCount() == binFiles.size() || binFiles.size() == 0)
        {

            if (photoAdapter.getItemCount() == binFiles.size() && binFiles.size() == 0)
            {
                loadingView.setVisibility(View.GONE);
                noPhotosFound.setVisibility(View.VISIBLE);
            }
            else if (photoAdapter.getItemCount() == binFiles.size() || binFiles.size() != 0)
            {
                // The adapter swap is posted to the main looper, so it runs after this method
                // returns, while the loading view is hidden immediately.
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        photoAdapter = new PhotoAdapter(ShowCase.this, binFiles, ShowCase.this);
                        image_recycler.setAdapter(photoAdapter);

                    }
                });

                loadingView.setVisibility(View.GONE);
                noPhotosFound.setVisibility(View.GONE);


            }
            else
            {
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {

                        photoAdapter = new PhotoAdapter(ShowCase.this, binFiles, ShowCase.this);
                        image_recycler.setAdapter(photoAdapter);

                    }
                });
                loadingView.setVisibility(View.GONE);
                // Reached when the last photos were just deleted or exported: the vault is empty.
                noPhotosFound.setVisibility(View.VISIBLE);
            }



        }
        else
        {
            new Handler(Looper.getMainLooper()).post(new Runnable()
            {
                @Override
                public void run()
                {

                    photoAdapter = new PhotoAdapter(ShowCase.this, binFiles, ShowCase.this);
                    image_recycler.setAdapter(photoAdapter);
                    noPhotosFound.setVisibility(View.GONE);

                }
            });
            loadingView.setVisibility(View.GONE);
        }


    }

    @Override
    public final void onPreLoad() {

    }

    @Override
    public final void onRefresh() {


        // Hides the action bar; clearSelection is where it is shown again.
        getSupportActionBar().hide();


    }

    public final void updateActionMode(int count) {


        // Example: counts 2, 5, 0 create the helper on 2 if none exists, pass 5 through setCount,
        // and finish the mode on 0.
        if (count > 0) {
            // Created once per selection session; the menu, close icon and title colour follow the
            // theme.
            if (actionMode == null) {
                if (themeHelper.isNightMode()) {

                    actionMode = new ActionModeHelper(this);
                    actionMode.setMenu(R.menu.cab_dark);
                    actionMode.setCloseIcon(R.drawable.ic_cross);
                    actionMode.start(this);
                    actionMode.toolbar.setTitleTextColor(Color.WHITE);

                } else {

                    actionMode = new ActionModeHelper(this);
                    actionMode.setMenu(R.menu.cab);
                    actionMode.setCloseIcon(R.drawable.ic_cross_dark);
                    actionMode.start(this);
                    actionMode.toolbar.setTitleTextColor(Color.BLACK);
                }
            }
            actionMode.setCount(count);
        } else if (actionMode != null && actionMode.active) {
            actionMode.finish();
            // The helper is reset and dropped so the next selection builds a fresh one.
            actionMode.reset();
            actionMode = null;
            inSelection = false;
        }
    }

    /**
     * Asks whether to delete the picked originals from the phone; for example, 4 items give the
     * title "Delete 4 Files from phone permanently?".
     */
    public final void showDeleteConfirmation(ArrayList<AlbumFile> items) {
        String itemStr = String.valueOf(items.size());
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AppFont.ttf");


        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        // On the positive button, an interstitial is shown first, and ImageDeleteFromPhoneAction
        // then receives this callback, carrying the files and the count label.
        builder.positiveCallback = new DeleteOriginalsCallback(items, itemStr)
        {
            @Override
            public void onClick(ConfirmDialog fDialog)
            {
                MyApplication.instance.mobileAdsHelper.showInterstitial(ShowCase.this, new ImageDeleteFromPhoneAction(this), getString(R.string.Interstitial_Ads_back));

            }
        };
        // "Later" only reloads the grid and removes nothing from the phone.
        builder.negativeCallback = new ConfirmDialog.AppDialogCallback()
        {
            @Override
            public void onClick(ConfirmDialog fDialog)
            {
                reloadPhotos();
            }
        };
        builder.title = "Delete " + itemStr + " Files from phone permanently?";
        builder.message = "You can confirm your files are moved to Vault and then delete from phone later";
        builder.positiveText = "Delete Permanently";
        builder.negativeText = "Later";
        builder.style = 1;
        builder.titleTypeface = font;
        builder.messageTypeface = font;
        // The chained assignment sets both the title and message alignment to START.
        builder.messageAlignment = builder.titleAlignment = GravityEnum.START;
        builder.build();
        builder.show();
    }

    /**
     * "Delete Permanently" after an import: the picked originals and their count, for
     * ImageDeleteFromPhoneAction to delete from the phone.
     */
    public abstract class DeleteOriginalsCallback implements ConfirmDialog.AppDialogCallback
    {
        /**
         * Reference to the outer activity, exposed so code that holds this callback can reach it.
         */
        public final ShowCase showCase = ShowCase.this;
        public final ArrayList<AlbumFile> files;
        public final String label;

        public DeleteOriginalsCallback(ArrayList<AlbumFile> files, String label)
        {
            this.files = files;
            this.label = label;
        }
    }
}
