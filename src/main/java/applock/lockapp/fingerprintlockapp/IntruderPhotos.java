/*
 * Shows the .bin files kept in the intruder folder in a RecyclerView and lets the user turn
 * intruder capture on or clear the photos. onCreate binds the views and loads a banner when an ad
 * id is configured. It also reads the ALERTS preference and starts a LoadFilesTask with this
 * activity as its LoadFilesCallback. loadFiles replaces the static photoFiles list, and
 * onLoadComplete compares it with the adapter to choose between the empty state, the enable prompt
 * and a fresh adapter. enable() asks for camera and storage permissions and, once they are
 * granted, shows an interstitial before EnableAlertsCallback runs.
 */
package applock.lockapp.fingerprintlockapp;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.showcase.ImageGalleryAdapter;

import applock.lockapp.fingerprintlockapp.adapter.AutoFitGridLayoutManager;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import androidx.core.content.ContextCompat;
import adconfig.AdConfig;
import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.yanzhenjie.permission.runtime.option.RuntimeOption;
import tasks.LoadFilesCallback;
import tasks.LoadFilesTask;
import theme.ThemeHelper;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public class IntruderPhotos extends BaseActivity implements LoadFilesCallback
{
    /**
     * Static, so the list outlives a single activity instance. onLoadComplete compares its size
     * with the adapter's item count to decide whether to build a new adapter.
     */
    public static ArrayList<File> photoFiles = new ArrayList<>();
    @BindView( R.id.convert )
    public Button convert;
    @BindView( R.id.enable_intruder_layout )
    public LinearLayout enable_layout;
    @BindView(R.id.intruder_recycler)
    public RecyclerView intruder_recycler;
    @BindView(R.id.loading_layout)
    public View loadingView;
    public ImageGalleryAdapter photoAdapter;
    @BindView( R.id.noPhotosFound )
    public View noPhotosFound;

    @BindView( R.id.noPhotos )
    public TextView noPhotos;

    public Toolbar toolbar;

    /**
     * Read once from the ALERTS preference in onCreate. It picks the empty-state views in
     * onLoadComplete and gates the delete menu action.
     */
    public boolean alertsEnabled;

    public LinearLayout bannerContainer;
    /**
     * Stays null when no banner ad id is configured, which is why onPause, onResume and onDestroy
     * check it first.
     */
    public AdView bannerAd = null;
    public AdManager adManager = null;
    public ThemeHelper themeHelper;

    @Override
    public final void onPreLoad()
    {
    }

    @Override
    public final void loadFiles()
    {
        // Keeps only names ending in .bin, so a.bin is kept and a.jpg skipped, and swaps a new
        // list of them into photoFiles.
        photoFiles = new ArrayList<>( FileUtils.listFilesInDirWithFilter( BaseActivity.intruderFolder, new FileFilter() {
            @Override
            public boolean accept( File file )
            {
                return file.getName().endsWith( ".bin" );
            }
        } ) );
        // The logged time covers only the runOnUiThread call, not the directory listing above.
        long nanoTime = System.nanoTime();
        runOnUiThread( new IntruderRefreshRunnable( this ) );
        Log.e( "__", "Elapsed time in milliseconds: " + ( System.nanoTime() - nanoTime ) / 1000000 );
    }

    @Override
    public final void prepareDirectories()
    {
        // Creates the folder if it is missing.
        FileUtils.createOrExistsDir( BaseActivity.intruderFolder );
    }

    @Override
    public final void onCreate( Bundle bundle )
    {
        themeHelper = new ThemeHelper( this );
        themeHelper.applyTheme();
        setContentView( R.layout.activity_intruder_photos );

        super.onCreate( bundle );

        Window window = getWindow();
        window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
        window.addFlags( WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS );
        window.setStatusBarColor( ContextCompat.getColor( this, R.color.Black ) ); // 状态栏颜色 设置为 黑色

        // Binding must follow setContentView, because IntruderPhotos_ViewBinding looks up every id
        // in the inflated layout and throws if one is missing.
        ButterKnife.bind( this );
        this.toolbar = findViewById( R.id.showcase_toolbar );
        setSupportActionBar( this.toolbar );
        if( themeHelper.isNightMode() ) // 是否是深色模式
        {
            this.toolbar.setNavigationIcon( R.drawable.ic_arrow_back_white );
        }
        else
        {
            this.toolbar.setNavigationIcon( R.drawable.ic_arrow_back_black );
        }
        this.toolbar.setNavigationOnClickListener( new BackButtonListener( this ) );

        adManager = new AdManager();

        bannerContainer = this.findViewById( R.id.banner_container );

        // An empty id skips loading, which leaves bannerAd null and the container empty.
        String bannerId = AdConfig.getAdUnitId( IntruderPhotos.this, IntruderPhotos.this.getString( R.string.Banner_Ads_StatusSaverActivity ) );
        if( !bannerId.equals( "" ) )
        {
            bannerAd = adManager.loadBanner( IntruderPhotos.this, bannerId, bannerContainer );
        }

        this.alertsEnabled = PreferenceManager.getDefaultSharedPreferences( this ).getBoolean( "ALERTS", false );

        // The task starts before the adapter below exists. onLoadComplete dereferences
        // photoAdapter, so it must not run before the adapter is assigned.
        LoadFilesTask loadTask = new LoadFilesTask();
        loadTask.callback = this;
        loadTask.execute( new String[0] );

        // Passes a third of the screen width to the layout manager, e.g. 360 px on a 1080 px
        // screen.
        intruder_recycler.setLayoutManager( new AutoFitGridLayoutManager( this, ScreenUtils.getScreenWidth() / 3 ) );
        // The first adapter wraps whatever photoFiles holds at this moment. Because the field is
        // static, this can be the list left from an earlier visit.
        this.photoAdapter = new ImageGalleryAdapter( this, photoFiles );
        intruder_recycler.setAdapter( this.photoAdapter );

    }

    @OnClick(R.id.enable)
    public void enable()
    {
        PrefsHelper prefs = new PrefsHelper( this );

        RuntimeOption builder = AndPermission.with( this ).runtime();
        // Camera and the storage permissions held by BaseActivity go out in one request. The
        // lambdas below forward its outcome to the listener.
        String[][] groups = new String[][]{ Permission.Group.CAMERA, storagePermissions };
        PermissionRequest request = builder.permission( groups );
        AlertsPromptListener listener = new AlertsPromptListener( prefs )
        {
            @Override
            public void onGranted()
            {
                // Inside the anonymous listener, this refers to the listener, not the activity.
                // EnableAlertsCallback therefore reaches the prefs helper and the activity through
                // the listener's fields once the interstitial is done.
                MyApplication.instance.mobileAdsHelper.showInterstitial( IntruderPhotos.this, new EnableAlertsCallback( this ), getString( R.string.Interstitial_Ads_back ) );
            }

            @Override
            public void onDenied()
            {
                ToastUtils.showLong( "Please grant permission to enable this feature" );
            }
        };
        // The lambdas ignore the granted and denied lists and only forward to the listener.
        // start() launches the request.
        request.onGranted( granted -> listener.onGranted() ).onDenied( denied -> listener.onDenied() ).start();
    }

    /**
     * The answer to enable()'s permission request; EnableAlertsCallback reads its fields.
     */
    public abstract class AlertsPromptListener implements PermissionCallback
    {
        public final PrefsHelper prefs;
        /**
         * Captures the enclosing activity, so code that holds only the listener can still reach
         * it.
         */
        public final IntruderPhotos intruderPhotos = IntruderPhotos.this;

        public AlertsPromptListener( PrefsHelper prefs )
        {
            this.prefs = prefs;
        }
    }

    @Override
    public final boolean onOptionsItemSelected( MenuItem menuItem )
    {
        if( menuItem.getItemId() == R.id.menu_delete )
        {
            // Clearing is offered only when intruder alerts are on. Otherwise a toast asks the
            // user to enable them first.
            if( this.alertsEnabled )
            {

                // The font is loaded from assets on every delete tap and used for both the title
                // and the message.
                Typeface font = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");
                ConfirmDialog.ConfirmDialogBuilder confirmDialogBuilder = new ConfirmDialog.ConfirmDialogBuilder( this );
                // OK runs IntruderDeleteCallback on this activity, and Cancel gets a callback that
                // does nothing.
                confirmDialogBuilder.positiveCallback = new IntruderDeleteCallback( this );
                confirmDialogBuilder.negativeCallback = new NoopDialogCallback();
                confirmDialogBuilder.setTitle( R.string.clearIntruder );
                confirmDialogBuilder.setMessage( R.string.clearIntruderSub );
                confirmDialogBuilder.positiveText = "Ok";
                confirmDialogBuilder.negativeText = "Cancel";
                confirmDialogBuilder.style = 1;
                confirmDialogBuilder.titleTypeface = font;
                confirmDialogBuilder.messageTypeface = font;
                confirmDialogBuilder.messageAlignment = confirmDialogBuilder.titleAlignment = GravityEnum.START;

                confirmDialogBuilder.build();
                confirmDialogBuilder.show();
            }
            else
             ToastUtils.showShort( "Enable intruders first" );
        }
        // Every item, including delete, still falls through to the superclass handler.
        return super.onOptionsItemSelected( menuItem );
    }

    @Override
    public final void onLoadComplete( String str )
    {
        // 加载照片逻辑。
        if( this.photoAdapter.getItemCount() == photoFiles.size() || photoFiles.size() == 0 )
        {
            // Both counts are zero, so there is nothing to show. With alerts on, the no-photos
            // views appear; with alerts off, the grid is hidden and the enable prompt is shown.
            if( this.photoAdapter.getItemCount() == photoFiles.size() && photoFiles.size() == 0 )
            {
                this.loadingView.setVisibility( View.GONE );
                if( this.alertsEnabled )
                {
                    this.noPhotosFound.setVisibility( View.VISIBLE );
                    this.noPhotos.setVisibility( View.VISIBLE );
                }
                else
                {
                    this.intruder_recycler.setVisibility( View.GONE );
                    this.enable_layout.setVisibility( View.VISIBLE );
                }
            }
            else if( this.photoAdapter.getItemCount() == photoFiles.size() || photoFiles.size() != 0 )
            {
                // Reached when the counts match and are non-zero, e.g. adapter 4 and list 4. The
                // empty-state views are hidden, or the enable prompt replaces the grid when alerts
                // are off.
                this.loadingView.setVisibility( View.GONE );
                if( this.alertsEnabled )
                {
                    this.noPhotosFound.setVisibility( View.GONE );
                    this.noPhotos.setVisibility( View.GONE );
                }
                else
                {
                    this.intruder_recycler.setVisibility( View.GONE );
                    this.enable_layout.setVisibility( View.VISIBLE );
                }
            }
            else
            {
                // Reached when the list is empty but the adapter is not, e.g. adapter 3 and list
                // 0. A new adapter over the empty list is posted to the main thread.
                new Handler( Looper.getMainLooper() ).post( new Runnable() {
                    public void run()
                    {
                        IntruderPhotos.this.photoAdapter = new ImageGalleryAdapter( IntruderPhotos.this, IntruderPhotos.photoFiles );
                        IntruderPhotos.this.intruder_recycler.setAdapter( IntruderPhotos.this.photoAdapter );
                    }
                } );
            }
        }
        else
        {
            // The sizes differ and the list is non-empty, e.g. adapter 2 and list 5. A new adapter
            // over the current photoFiles is posted to the main thread.
            new Handler( Looper.getMainLooper() ).post( new Runnable() {
                public void run()
                {
                    IntruderPhotos.this.photoAdapter = new ImageGalleryAdapter( IntruderPhotos.this, IntruderPhotos.photoFiles );
                    IntruderPhotos.this.intruder_recycler.setAdapter( IntruderPhotos.this.photoAdapter );
                }
            } );
        }
        // Runs on every path, so the loading view is hidden even when only an adapter swap was
        // posted.
        this.loadingView.setVisibility( View.GONE );
    }

    @Override
    public final boolean onCreateOptionsMenu( Menu menu )
    {
        getMenuInflater().inflate( R.menu.intruders_menu, menu );
        int itemIndex = 0;
        if( themeHelper.isNightMode() )
        {
            // The loop bound of 1 tints only the first item's icon, so intruders_menu must contain
            // at least one item.
            while( itemIndex < 1 )
            {
                Drawable drawable = menu.getItem( itemIndex ).getIcon();
                if( drawable != null )
                {
                    // mutate() gives this icon its own state, so the color filter does not spread
                    // to other uses of the same drawable.
                    drawable.mutate();
                    drawable.setColorFilter( Color.WHITE, PorterDuff.Mode.SRC_ATOP );
                }
                ++itemIndex;
            }
        }
        else
        {
            while( itemIndex < 1 )
            {
                Drawable drawable = menu.getItem( itemIndex ).getIcon();
                if( drawable != null )
                {
                    drawable.mutate();
                    drawable.setColorFilter( Color.BLACK, PorterDuff.Mode.SRC_ATOP );
                }
                ++itemIndex;
            }
        }
        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
        if( bannerAd != null )
        {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();

        if( bannerAd != null )
        {
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume()
    {
        // The flag is a static shared by every screen.
        if( ThemeHelper.themeChanged )
        {
            // themeChanged is static and is cleared here, so a screen resumed after this one no
            // longer sees it set.
            this.themeHelper.applyTheme();
            ThemeHelper.themeChanged = false;
            // recreate() is posted with a 1 ms delay, so it runs only after this onResume,
            // including the banner resume and the super call, has returned.
            new Handler().postDelayed( new Runnable() {
                public void run()
                {
                    IntruderPhotos.this.recreate();
                }
            }, 1 );
        }

        if( bannerAd != null )
        {
            bannerAd.resume();
        }
        super.onResume();
    }
}
