/*
 * Shows a full-screen image pager with a horizontal thumbnail strip. It pages through
 * ShowCase.binFiles when launched with isShowcase true, and otherwise through
 * IntruderPhotos.photoFiles. Intent extras choose the toolbar colours, title, background and
 * starting image. The pager adapter and the thumbnail adapter are built on the same static list,
 * and both a PageChangeListener and a ThumbnailClickListener are handed the activity itself.
 * Export and delete buttons are shown only for showcase images, and each hands its work to a task
 * object given this activity. A banner ad loads when an ad unit id is configured and follows the
 * activity's pause, resume and destroy.
 */
package applock.lockapp.fingerprintlockapp.TGallery;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import applock.lockapp.fingerprintlockapp.IntruderPhotos;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.ShowCase;
import applock.lockapp.fingerprintlockapp.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import gallery.ThumbnailListAdapter;
import gallery.ImagePagerAdapter;
import gallery.TitleColor;
import gallery.ExportImagesTask;
import gallery.DeleteImageTask;
import gallery.ThumbnailClickListener;
import gallery.PageChangeListener;

import adconfig.AdConfig;

import com.blankj.utilcode.util.FileUtils;

import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import androidx.core.content.ContextCompat;

public class ZGalleryActivity extends BaseActivity {

    /**
     * ButterKnife.bind fills this field and moveGallery through ZGalleryActivity_ViewBinding, so
     * both views must exist in z_activity_gallery.
     */
    @BindView(R.id.deletePhoto) public ImageView delphoto;
    @BindView(R.id.moveToGallery) public ImageView moveGallery;

    /**
     * Index into whichever file list is active, read from the "selectedImgPos" extra and
     * defaulting to 0.
     */
    public int selectedPosition;
    public TitleColor toolbarTitleColor;
    public RecyclerView imagesHorizontalList;
    public CustomViewPager pager;
    public boolean isShowcase;
    public Toolbar toolbar;
    public ImagePagerAdapter galleryAdapter;
    public ThumbnailListAdapter thumbnailAdapter;
    public LinearLayoutManager layoutManager;
    public RelativeLayout mainLayout;
    /**
     * The value 1 picks the night primary colour for the toolbar. Any other value, including the
     * default -1 when the extra is absent, picks the normal primary colour.
     */
    public int toolbarColorId;
    public String title;
    public AdView bannerAd = null;
    public AdManager adLoader = null;
    public LinearLayout bannerContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.z_activity_gallery);
        super.onCreate(savedInstanceState);

        /* opaque black status bar */
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        // Binding needs the content view that was set at the start of onCreate, and it must run
        // before either button is touched below.
        ButterKnife.bind(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        /* this is the toolbar */
        toolbar = findViewById(R.id.ztoolbar);

        /* Get the intent values first */
        isShowcase = getIntent().getBooleanExtra("isShowcase", false);
        toolbarColorId = getIntent().getIntExtra("toolbarColorId", -1);
        title = getIntent().getStringExtra("title");
        // When this extra is missing the value is null. Neither the WHITE icon swap nor the BLACK
        // branch then applies, so the title text and back arrow end up white.
        toolbarTitleColor = (TitleColor) getIntent().getSerializableExtra("toolbarTitleColor");

        // Outside showcase mode the export and delete buttons and their container are hidden, so
        // the click listeners set below cannot be reached.
        if (!isShowcase) {
            moveGallery.setVisibility(View.GONE);
            delphoto.setVisibility(View.GONE);
            findViewById(R.id.gallery_actions).setVisibility(View.GONE);
        } else {
            if (toolbarTitleColor == TitleColor.WHITE) {
                moveGallery.setImageResource(R.drawable.ic_round_arrow_circle_up_24);
                delphoto.setImageResource(R.drawable.ic_baseline_delete_outline_24);
            }
        }

        // The toolbar is styled and installed only when no action bar exists yet. Otherwise it is
        // hidden, and the existing bar gets the up-button settings below.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            toolbar.setVisibility(View.VISIBLE);
            if (toolbarTitleColor == TitleColor.BLACK) {
                toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.black));
                // Uses the bar installed just above, so setSupportActionBar must run first.
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_black);
            } else {
                toolbar.setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            }
            if (toolbarColorId == 1) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryNight));
            } else {
                toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
            if (title != null) {
                getSupportActionBar().setTitle(title);
            }
        } else {
            toolbar.setVisibility(View.GONE);
        }
        // These two calls run in both branches and act on either the existing bar or the toolbar
        // just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mainLayout = findViewById(R.id.mainLayout);
        pager = findViewById(R.id.pager);
        imagesHorizontalList = findViewById(R.id.imagesHorizontalList);

        selectedPosition = getIntent().getIntExtra("selectedImgPos", 0);

        TitleColor color = (TitleColor) getIntent().getSerializableExtra("bgColor");

        // Only WHITE changes the background. Any other value, or a missing extra, keeps the
        // layout's own background.
        if (color == TitleColor.WHITE) {
            mainLayout.setBackgroundColor(ContextCompat.getColor(ZGalleryActivity.this, android.R.color.white));
        }

        layoutManager = new LinearLayoutManager(ZGalleryActivity.this, RecyclerView.HORIZONTAL, false);

        // Both adapters get the same list, so pager page n and thumbnail n show the same file.
        if (isShowcase) {
            /* images from the showcase */
            galleryAdapter = new ImagePagerAdapter(ZGalleryActivity.this, ShowCase.binFiles, toolbar, imagesHorizontalList);
            pager.setAdapter(galleryAdapter);
            thumbnailAdapter =
                    new ThumbnailListAdapter(ZGalleryActivity.this, ShowCase.binFiles, new ThumbnailClickListener(ZGalleryActivity.this));

        } else {
            /* intruder photos */
            galleryAdapter = new ImagePagerAdapter(ZGalleryActivity.this, IntruderPhotos.photoFiles, toolbar, imagesHorizontalList);
            pager.setAdapter(galleryAdapter);
            thumbnailAdapter = new ThumbnailListAdapter(ZGalleryActivity.this, IntruderPhotos.photoFiles, new ThumbnailClickListener(ZGalleryActivity.this));
        }

        imagesHorizontalList.setLayoutManager(layoutManager);
        imagesHorizontalList.setAdapter(thumbnailAdapter);

        thumbnailAdapter.notifyDataSetChanged();

        pager.addOnPageChangeListener(new PageChangeListener(ZGalleryActivity.this));

        // displaying selected image first
        thumbnailAdapter.setSelectedItem(selectedPosition);
        // The thumbnail highlight and the pager page are given the same index so the strip and the
        // large image start in step, for example both at 0 when no position was passed.
        pager.setCurrentItem(selectedPosition);

        moveGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Now export the images to the public DCIM folder
                String directoryPath = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_DCIM + "/" + getString(R.string.app_name) + "/" + getString(R.string.images);
                // The folder under DCIM, named by the app name and the images string, is created
                // if absent before the export task is given its path.
                FileUtils.createOrExistsDir(directoryPath);
                (new ExportImagesTask(ZGalleryActivity.this, directoryPath)).execute();
            }
        });

        delphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DeleteImageTask deleteImageTask = new DeleteImageTask(ZGalleryActivity.this);
                deleteImageTask.execute();
            }
        });

        /* Banner ad */
        adLoader = new AdManager();
        bannerContainer = findViewById(R.id.banner_container);
        String placementStatusSaverActivity = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_StatusSaverActivity));
        // An empty ad unit id skips loading, leaving bannerAd null, and the lifecycle methods
        // below check for that null.
        if (!placementStatusSaverActivity.equals("")) {
            bannerAd = adLoader.loadBanner(this, placementStatusSaverActivity, bannerContainer);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null)
            bannerAd.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow behaves like the back button, and the item is still passed on to
        // the superclass afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bannerAd != null)
            bannerAd.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null)
            bannerAd.resume();
    }
}
