/*
 * Main hub screen of the app lock: onCreate applies the theme, binds the views, fills a small list
 * of house ads, loads banner and native ads when their unit ids are configured, asks for all-files
 * access on API 30 and above, and wires the drawer toggle. Each feature tile either asks for
 * storage and media runtime permissions through AndPermission and then shows an interstitial whose
 * callback opens the feature, or goes straight to the interstitial. The lock-apps tile first
 * checks usage access, overlay permission and, on one manufacturer, the app-op read by
 * isAutoStartAllowed. When any of these is missing it shows a bottom sheet whose rows open the
 * matching settings screen with one of three request codes. onActivityResult calls nav_lockApps
 * again for those codes, so the check repeats after every return until all are granted.
 */
package applock.lockapp.fingerprintlockapp;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AdCallback;
import app.ads.AdManager;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import applock.lockapp.fingerprintlockapp.model.EvolvoAdModel;

import com.google.android.gms.ads.AdView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;
import adconfig.AdConfig;
import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import com.blankj.utilcode.util.PermissionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import theme.ThemeHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

/**
 * Also serves as the NavigationView item listener, registered in onCreate.
 */
public class Navigation extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    // OEM auto-start settings screens.
    public static final Intent[] autoStartIntents = {
            new Intent().setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
            new Intent().setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")),
            new Intent().setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            new Intent().setComponent(new ComponentName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")),
            new Intent().setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
            new Intent().setComponent(new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")),
            new Intent().setComponent(new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
            new Intent().setComponent(new ComponentName("com.transsion.phonemanager", "com.itel.autobootmanager.activity.AutoBootMgrActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.FakeActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startupmanager.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safe", "com.coloros.safe.permission.startup.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safe", "com.coloros.safe.permission.startupapp.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safe", "com.coloros.safe.permission.startupmanager.StartupAppListActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startsettings")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startupapp.startupmanager")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startupmanager.startupActivity")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.startupapp.startupmanager")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity.Startupmanager")),
            new Intent().setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.FakeActivity")),
            new Intent().setComponent(new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
            new Intent().setComponent(new ComponentName("com.oppo.safe", "com.oppo.safe.permission.floatwindow.FloatWindowListActivity")),
    };
    // Request-codes to re-check permissions onResult.
    public static int usageAccessRequestCode = 827;
    /**
     * These three codes are passed to startActivityForResult and matched again in
     * onActivityResult; any other request code this activity uses must differ from them, or its
     * result would also re-run nav_lockApps.
     */
    public static int overlayRequestCode = 823;
    public static int miuiPermissionRequestCode = 825;
    /**
     * Stays null when no banner unit id is configured, which is why onPause, onResume and
     * onDestroy check it before use.
     */
    public AdView bannerAd = null;
    public AdManager adManager = null;
    /**
     * ButterKnife fields are null until ButterKnife.bind runs in onCreate, so nothing may touch
     * them before that call.
     */
    @BindView(R.id.ad)
    public ViewGroup ad;
    @BindView(R.id.ad_title)
    public TextView ad_title;
    @BindView(R.id.ad_icon)
    public ImageView ad_icon;
    @BindView(R.id.rateus)
    public ImageView rateus;
    @BindView(R.id.video)
    public ImageView video;
    @BindView(R.id.photo)
    public ImageView photo;
    @BindView(R.id.moreapps)
    public ImageView moreapps;
    /**
     * Set by showRandomHouseAd and appended to the rateus_market_link string when the house-ad
     * view is tapped.
     */
    public String adLink;
    /**
     * Must be non-empty whenever showRandomHouseAd runs, because Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    public ArrayList<EvolvoAdModel> houseAds;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public LinearLayout bannerContainer;
    public FrameLayout nativeAdContainer;
    /**
     * One instance is created in onCreate and reused; each showPermissionDialog call inflates a
     * fresh layout and swaps it in as the content view.
     */
    public BottomSheetDialog permissionDialog;
    public ThemeHelper themeHelper;

    // ---------------------------------------------------------------------
    // Shared permission-settings launchers
    // ---------------------------------------------------------------------
    public final void openUsageAccessSettings(Activity activity) {
        // Uses usageAccessRequestCode so the return from the settings screen reaches
        // onActivityResult and triggers the re-check.
        requestUsageAccessSettings(activity, usageAccessRequestCode);
    }

    // Opens the usage access settings screen.
    private void requestUsageAccessSettings(Activity activity, int requestCode) {
        // Any exception from building or starting the settings intent is only printed, so the tap
        // then does nothing visible to the user.
        try {
            if (activity != null) {
                Intent intent = new Intent(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS);
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void openOverlaySettings(Activity activity) {
        requestOverlaySettings(activity, overlayRequestCode);
    }

    // Opens the settings screen for drawing over other apps.
    private void requestOverlaySettings(Activity activity, int requestCode) {
        // A null activity makes this a no-op; otherwise the system overlay settings screen is
        // started for a result with the given code.
        if (activity != null) {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
            if (TextUtils.equals(android.os.Build.MANUFACTURER.toUpperCase(Locale.ROOT), "OPPO")) {
            }
        }
    }

    public final void openMiuiPermissionEditor(Activity activity) {
        requestMiuiBackgroundRun(activity, miuiPermissionRequestCode);
    }

    /**
     * Starts an explicit settings activity with a custom action; on devices that lack that
     * component the exception is caught and ignored, so the row simply does nothing.
     */
    private void requestMiuiBackgroundRun(Activity activity, int code) {
        if (activity != null) {
            try {
                Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                // The extra carries this app's package name so the editor can open on this app's
                // entry.
                intent.putExtra("extra_pkgname", activity.getPackageName());
                activity.startActivityForResult(intent, code);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Shows the permission sheet when a permission needed for locking apps is missing.
     * Each row opens the matching system settings screen.
     */
    public final void showPermissionDialog(Context context, Lifecycle lifecycle) {
        // Inflated with a null parent because the dialog supplies its own container when
        // setContentView is called.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_permisstion1, null);
        permissionDialog.setContentView(dialogView);
        ImageView iVUsageData = dialogView.findViewById(R.id.ivUsageData);
        ImageView iVDrawOnApp = dialogView.findViewById(R.id.ivDrawOnApps);
        ImageView iVRunBackground = dialogView.findViewById(R.id.ivRunBackground);
        ImageView iVTab = dialogView.findViewById(R.id.ivTab);
        TextView tvRunBackground = dialogView.findViewById(R.id.tvRunBackground);
        TextView tvUsageData = dialogView.findViewById(R.id.tvUsageData);
        TextView tvDrawOnApp = dialogView.findViewById(R.id.tvDrawOnApps);
        TextView tvAgree = dialogView.findViewById(R.id.tvAgree);
        permissionDialog.setCancelable(true);
        // The sheet may already be open when this is called again, so show is skipped then; the
        // icons below still update in place.
        if (!permissionDialog.isShowing()) {
            permissionDialog.show();
        }
        // The three states are read once, when the sheet is filled; they are not refreshed while
        // it stays open, and the next nav_lockApps call after a settings screen returns rebuilds
        // the sheet.
        boolean usageAccessGranted = hasUsageStatsAccess();
        boolean overlayGranted = PermissionUtils.isGrantedDrawOverlays();
        boolean autoStartAllowed = isAutoStartAllowed(Navigation.this);
        // The background-run row is only visible when isXiaomiDevice is true; elsewhere it is
        // GONE, though its check icon is still set below.
        if (isXiaomiDevice()) {
            tvRunBackground.setVisibility(View.VISIBLE);
            iVRunBackground.setVisibility(View.VISIBLE);
        } else {
            tvRunBackground.setVisibility(View.GONE);
            iVRunBackground.setVisibility(View.GONE);
        }
        if (usageAccessGranted) {
            iVUsageData.setImageResource(R.drawable.ic_check);
        } else {
            iVUsageData.setImageResource(R.drawable.ic_un_check);
        }
        if (autoStartAllowed) {
            iVRunBackground.setImageResource(R.drawable.ic_check);
        } else {
            iVRunBackground.setImageResource(R.drawable.ic_un_check);
        }
        if (overlayGranted) {
            iVDrawOnApp.setImageResource(R.drawable.ic_check);
        } else {
            iVDrawOnApp.setImageResource(R.drawable.ic_un_check);
        }
        // Only the first auto-start screen is probed.
        boolean hasAutoStartScreen = Navigation.autoStartIntents.length > 0
                && getPackageManager().resolveActivity(Navigation.autoStartIntents[0], PackageManager.MATCH_DEFAULT_ONLY) != null;
        // iVTab shows when the first auto-start entry resolves to an activity or the device runs
        // API 31 or higher; INVISIBLE keeps its layout space, unlike GONE.
        if (hasAutoStartScreen || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            iVTab.setVisibility(View.VISIBLE);
        } else {
            iVTab.setVisibility(View.INVISIBLE);
        }

        // Tied to the passed lifecycle so the sheet is dismissed once the activity stops, for
        // example when a settings screen opened from a row covers it.
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                switch (event) {
                    case ON_STOP:
                        permissionDialog.dismiss();
                    default:

                }
            }
        });
        // Each row first dismisses the sheet and then opens its settings screen; the icon and the
        // text of a row do the same thing.
        iVUsageData.setOnClickListener(v -> {
            permissionDialog.dismiss();
            openUsageAccessSettings(Navigation.this);
        });
        tvUsageData.setOnClickListener(v -> {
            permissionDialog.dismiss();
            openUsageAccessSettings(Navigation.this);

        });
        iVDrawOnApp.setOnClickListener(v -> {
            permissionDialog.dismiss();
            openOverlaySettings(Navigation.this);
        });
        tvDrawOnApp.setOnClickListener(v -> {
            permissionDialog.dismiss();
            openOverlaySettings(Navigation.this);

        });

        iVRunBackground.setOnClickListener(v -> {
            permissionDialog.dismiss();
            openMiuiPermissionEditor(Navigation.this);

        });
        tvRunBackground.setOnClickListener(v -> {
            permissionDialog.dismiss();
            openMiuiPermissionEditor(Navigation.this);

        });
        // The agree button receives the three states exactly as read above, not values read at
        // click time.
        tvAgree.setOnClickListener(new NavigationOptionClickListener(Navigation.this, usageAccessGranted, overlayGranted, autoStartAllowed
        ));
    }

    // ---------------------------------------------------------------------
    // Drawer & helpers
    // ---------------------------------------------------------------------

    public final boolean isXiaomiDevice() {
        // Upper-casing with Locale.ROOT keeps the comparison independent of the device locale,
        // where case rules can differ.
        if (TextUtils.equals(android.os.Build.MANUFACTURER.toUpperCase(Locale.ROOT), "XIAOMI")) {
            return true;
        }
        return false;
    }

    /**
     * Click handlers for the navigation cards. Most show an interstitial first,
     * then open the feature the user tapped.
     */
    @OnClick(R.id.video)
    public void nav_videos() {
        // Asks for both permission groups at runtime; AndPermission then calls either the granted
        // or the denied action, and the lambdas ignore the permission list they receive.
        PermissionRequest req = AndPermission.with(Navigation.this).runtime().permission(storagePermissions, mediaPermissions);
        PermissionCallback callback = new VideosPermissionCallback() {
            @Override
            public void onGranted() {
                // Here this is the anonymous callback, not the activity; OpenVideoShowCaseAction
                // can reach the activity through the callback's navigation field.
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new OpenVideoShowCaseAction(this), getString(R.string.Interstitial_Ads_back));
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("Please grant permission to proceed");
            }
        };
        req.onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
    }

    @OnClick(R.id.photo)
    public void nav_photos() {
        PermissionRequest req = AndPermission.with(Navigation.this).runtime().permission(storagePermissions, mediaPermissions);
        PermissionCallback callback = new PhotosPermissionCallback() {
            @Override
            public void onGranted() {
                // As in nav_videos, the photo action receives the callback instance, which carries
                // the activity in its navigation field.
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new OpenShowCaseAction(this), getString(R.string.Interstitial_Ads_back));
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("Please grant permission to proceed");

            }
        };
        req.onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
    }

    @OnClick(R.id.nav_document)
    public void nav_document() {
        PermissionRequest req = AndPermission.with(Navigation.this).runtime().permission(storagePermissions, mediaPermissions);
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                // The documents action takes no arguments and runs when the interstitial hands
                // control back.
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new OpenDocumentsShowCaseAction(), getString(R.string.Interstitial_Ads_back));
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("Please grant permission to proceed");
            }
        };
        req.onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
    }

    @OnClick(R.id.nav_audio)
    public void nav_audio() {
        PermissionRequest req = AndPermission.with(Navigation.this).runtime().permission(storagePermissions, mediaPermissions);
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new OpenAudioShowCaseAction(), getString(R.string.Interstitial_Ads_back));
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("Please grant permission to proceed");
            }
        };
        req.onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
    }

    @OnClick(R.id.rateus)
    public void nav_rateus() {
        // Builds a market URI for this app's own package; when no installed app handles it,
        // ActivityNotFoundException is caught and a short toast is shown instead.
        final String appPackageName = getPackageName(); // package name of the app
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(R.string.dont_have_google_paly);
        }
    }

    @OnClick(R.id.moreapps)
    public void nav_ad() {
        // The no-op callback means only the interstitial appears and no screen opens after it.
        MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new NoOpAdCallback(), getString(R.string.Interstitial_Ads_back));

    }

    @OnClick(R.id.nav_lockApps)
    public void nav_lockApps() {
        // Example: on a device where isXiaomiDevice is false, usage access granted and overlay
        // denied leads to the permission sheet; on a device where it is true, all three values
        // must be true. Because isAutoStartAllowed returns true on any failure, the third check
        // passes wherever the op cannot be read.
        boolean usageAccessGranted = hasUsageStatsAccess();
        boolean overlayGranted = PermissionUtils.isGrantedDrawOverlays();
        boolean autoStartAllowed = isAutoStartAllowed(Navigation.this);
        if (isXiaomiDevice()) {
            if ((usageAccessGranted && overlayGranted && autoStartAllowed)) {
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Navigation.this, AppLockSelectionActivity.class));
                    }
                }, getString(R.string.Interstitial_Ads_back));
            } else {
                // Passes this activity's lifecycle so the sheet closes itself when the activity
                // stops.
                showPermissionDialog(Navigation.this, getLifecycle());
            }
        } else {
            // Only usage access and overlay permission are required here; the auto-start value is
            // read but not used on this path.
            if ((usageAccessGranted && overlayGranted)) {
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Navigation.this, AppLockSelectionActivity.class));
                    }
                },getString(R.string.Interstitial_Ads_back));

            } else {
                showPermissionDialog(Navigation.this, getLifecycle());
            }
        }
    }

    @OnClick(R.id.nav_intruder)
    public void nav_intruder() {
        // Same permission gate as the media tiles; the intruder photos action runs only after both
        // groups are granted and the interstitial is done.
        PermissionRequest req = AndPermission.with(Navigation.this).runtime().permission(storagePermissions, mediaPermissions);
        PermissionCallback callback = new PermissionCallback() {
            @Override
            public void onGranted() {
                MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new OpenIntruderPhotosAction(), getString(R.string.Interstitial_Ads_back));
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("Please grant permission to proceed");

            }
        };
        req.onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
    }

    @OnClick(R.id.nav_settings)
    public void nav_settings() {
        // Settings needs no permission, so the interstitial is shown at once and the Settings
        // activity opens when it closes.
        MyApplication.instance.mobileAdsHelper.showInterstitial(Navigation.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Navigation.this, Settings.class));
            }
        },getString(R.string.Interstitial_Ads_back));

    }

    // Reads the hidden MIUI app-op 10021 through reflection; treats failures as allowed.
    public final boolean isAutoStartAllowed(Context context) {
        try {
            // If the service is missing, the method lookup fails or the invoke throws, control
            // lands in the catch below.
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int op = 10021;
            Method method = ops.getClass().getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            int result = (Integer) method.invoke(ops, op, android.os.Process.myUid(), context.getPackageName());
            // Example: a returned mode of MODE_ALLOWED yields true; MODE_IGNORED, MODE_ERRORED or
            // MODE_DEFAULT all yield false.
            return result == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public final boolean hasUsageStatsAccess() {
        try {
            // Reads this app's own uid and package so the app-op check is made for this app only.
            ApplicationInfo applicationInfo = getPackageManager().getApplicationInfo(getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            // Only MODE_ALLOWED counts; MODE_DEFAULT, which the op can report before the user has
            // chosen, is treated as not granted.
            return mode == AppOpsManager.MODE_ALLOWED;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Re-checks the lock permissions after the settings screens return, and repeats
     * the "All files access" prompt when it is still missing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result passes through the two checks below independently; a request code can
        // trigger the re-check and the result-code branch in the same call.
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from any of the three settings screens re-runs the lock-apps flow, which
        // either opens app selection behind an interstitial or rebuilds the sheet with fresh check
        // icons.
        if ((requestCode == usageAccessRequestCode) || (requestCode == overlayRequestCode) || (requestCode == miuiPermissionRequestCode)) {
            nav_lockApps();
        }
        // This branch depends only on the result code being 100, whatever the request code was.
        if (resultCode == 100) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    if (!Environment.isExternalStorageManager()) {


                        // The app font is loaded from assets and used for both the title and the
                        // message of the prompt.
                        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");


                        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
                        // The positive button, labelled Goto Settings, runs AllFilesAccessListener
                        // with this activity.
                        builder.positiveCallback = new AllFilesAccessListener(Navigation.this);
                        // The negative action is empty; with both cancel flags false below, the
                        // dialog closes only through its buttons.
                        builder.negativeCallback = dialog -> {};
                        builder.title = "Permission Needed";
                        builder.setMessage(R.string.permission_content);
                        builder.positiveText = "Goto Settings";
                        builder.style = 1;
                        builder.titleTypeface = typeface;
                        builder.messageTypeface = typeface;
                        // Chained assignment sets both the title and the message alignment to
                        // START.
                        builder.titleAlignment = builder.messageAlignment = GravityEnum.START;
                        builder.cancelable = false;
                        builder.cancelableOnTouchOutside = false;
                        builder.build();
                        builder.show();

                    }


                }
            }
        }
    }

    // ---------------------------------------------------------------------
    // House-ad cycling
    // ---------------------------------------------------------------------
    // picks a random house ad
    public final void showRandomHouseAd() {
        // A new Random per call; nextInt(size) returns an index from 0 to size - 1, so with the
        // three entries added in onCreate the index is 0, 1 or 2.
        Random rand = new Random();
        EvolvoAdModel houseAd = houseAds.get(rand.nextInt(houseAds.size()));
        ad_title.setText(houseAd.getAd_title());
        ad_icon.setImageResource(houseAd.getAd_icon());
        // The chosen ad's link replaces the previous one, so a later tap on the house ad opens the
        // ad currently on screen.
        adLink = houseAd.getAd_link();
    }

    /**
     * Opens the market link string followed by adLink; onResume picks a new ad, so the link
     * changes each time the screen comes back.
     */
    @OnClick(R.id.ad)
    public void nav_evolvo_ad() {

        // Open Link
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.rateus_market_link) + adLink)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int currentapiVersion = Build.VERSION.SDK_INT;
        // The status bar is first made transparent here and later set to the Black color once the
        // window flags are changed.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        themeHelper = new ThemeHelper(this);
        // The theme is applied before setContentView so the inflated layout picks it up.
        themeHelper.applyTheme();
        setContentView(R.layout.activity_navigation);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        // Binding has to follow setContentView, since the bound views come from that layout.
        ButterKnife.bind(Navigation.this);
        // The list is filled before showRandomHouseAd runs, which needs at least one entry.
        houseAds = new ArrayList<>();
        houseAds.add(new EvolvoAdModel(
                "Ultimate Drift", getString(R.string.inhouse_ad_1), R.drawable.ad_car
        ));
        houseAds.add(new EvolvoAdModel(
                "Zombie Madness", getString(R.string.inhouse_ad_2), R.drawable.ad_zombie
        ));
        houseAds.add(new EvolvoAdModel(
                "Vid Pro HD", getString(R.string.inhouse_ad_3), R.drawable.ad_vid
        ));
        showRandomHouseAd();

        adManager = new AdManager();

        bannerContainer = findViewById(R.id.banner_container);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // An empty unit id means the banner is turned off; loadBanner is skipped and bannerAd
        // stays null.
        String bannerId = AdConfig.getAdUnitId(Navigation.this, getString(R.string.Banner_Ads_StatusSaverActivity));
        if (!bannerId.equals(""))
            bannerAd = adManager.loadBanner(this, bannerId, bannerContainer);


        // txtSpace is visible only when a native ad unit id is configured and the native ad load
        // is started.
        String nativeAdId = AdConfig.getAdUnitId(Navigation.this, getString(R.string.Native_Ads_Dialog));
        if (!nativeAdId.equals("")) {
            adManager = new AdManager();

            TextView textView = findViewById(R.id.txtSpace);

            textView.setVisibility(View.VISIBLE);


            adManager.loadNativeAd(this, nativeAdContainer, nativeAdId);
        } else {


            TextView textView = findViewById(R.id.txtSpace);

            textView.setVisibility(View.GONE);

        }
        // Passing 0 as the theme lets the bottom sheet dialog use its default theme.
        this.permissionDialog = new BottomSheetDialog(this, 0);
        Toolbar toolbar = findViewById(R.id.nav_toolbar);
        setSupportActionBar(toolbar);
        // Starts the scale animation on the house-ad view bound by ButterKnife above.
        this.ad.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scale));
        // On API 30 and above the all-files prompt appears on every creation of this activity
        // while external storage manager access is not granted.
        if (currentapiVersion >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {

                Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/AppFont.ttf");


                ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
                builder.positiveCallback = new AllFilesAccessListener(Navigation.this);
                builder.negativeCallback = dialog -> {};
                builder.title = "Permission Needed";
                builder.setMessage(R.string.permission_content);
                builder.positiveText = "Goto Settings";
                builder.style = 1;
                builder.titleTypeface = typeface;
                builder.messageTypeface = typeface;
                builder.titleAlignment = builder.messageAlignment = GravityEnum.START;
                builder.cancelable = false;
                builder.cancelableOnTouchOutside = false;
                builder.build();
                builder.show();
            }
        }
        this.drawerLayout = findViewById(R.id.drawerLayout);
        // The toggle links the toolbar's home button to the drawer, with the two strings used as
        // accessibility descriptions for opening and closing.
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Fails fast with NullPointerException if the layout has no drawerLayout, before the
        // listener is added.
        Objects.requireNonNull(drawerLayout);
        drawerLayout.addDrawerListener(drawerToggle);
        this.drawerToggle.syncState();
        // Shows the home button, which onOptionsItemSelected forwards to the drawer toggle.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(this);
        // In night mode the drawer arrow uses colorPrimary; otherwise it uses colorPrimaryNight.
        if (this.themeHelper.isNightMode()) {
            this.drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimary));
        } else {
            this.drawerToggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimaryNight));
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Returning false means no drawer menu item is marked as selected and no item opens
        // anything here.
        return false;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Objects.requireNonNull(drawerToggle);
        boolean handled = false;
        // Only the home item goes to the toggle, and it is reported as handled even if the toggle
        // did nothing; every other item falls through to the superclass.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            drawerToggle.onOptionsItemSelected(menuItem);
            handled = true;
        }
        if (handled) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Synced again after restored state is applied, so the indicator matches whether the
        // drawer is open.
        this.drawerToggle.syncState();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused and resumed together with the activity and destroyed with it, but
        // only when one was loaded.
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
        // A new house ad is picked each time the activity resumes; with three entries the same ad
        // can come up again.
        showRandomHouseAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * Storage permission results of the photo and video tiles; the vault is opened from
     * navigation once they are granted.
     */
    public abstract class PhotosPermissionCallback implements PermissionCallback {
        /**
         * Holds the enclosing activity so action objects built from the callback can reach it
         * through this field.
         */
        public final Navigation navigation = Navigation.this;
    }

    public abstract class VideosPermissionCallback implements PermissionCallback {
        /**
         * Same as the photo callback: exposes the enclosing activity to the video action through
         * this field.
         */
        public final Navigation navigation = Navigation.this;
    }
}
