/*
 * Runs the launch screen: it checks the stored internet-check flag and connectivity, then either
 * shows a no-internet panel with a retry control, starts a remote config fetch, or routes straight
 * from stored settings. Routing tests stored flags in order (maintenance, moved app, then an
 * update level above 3), and each hit shows a notice panel through showState. Otherwise it stores
 * ad limits from a JSON string, starts interstitial loading, and either builds an app-open manager
 * holding the next-screen intent or posts a 200 ms jump to the next screen. The app-wide
 * splashStopped flag, set in onStop and cleared in onResume, lets a returning splash hand an
 * existing app-open manager itself and a fresh intent.
 */
package applock.lockapp.fingerprintlockapp.adclass;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import applock.lockapp.fingerprintlockapp.BaseActivity;
import applock.lockapp.fingerprintlockapp.FingerFirstOpen;
import applock.lockapp.fingerprintlockapp.MainActivity;
import applock.lockapp.fingerprintlockapp.PrefsHelper;
import applock.lockapp.fingerprintlockapp.R;

import androidx.core.content.ContextCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import network.ConnectivityChecker;

import org.json.JSONObject;

import settings.AppSettings;
import app.ads.ContinuationHandler;

import adconfig.AdConfig;

public class SplashActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View fields are bound by findViewById in onCreate, so refreshState and showState must not
     * run before onCreate has set them.
     */
    public LinearLayout bottomLayout;
    public RelativeLayout linkLayout;
    public ImageView storeImage;
    public TextView titleText, noticeText, buttonText, okayText, retryText;
    public LinearLayout umuLayout;
    public RelativeLayout noInternetLayout;
    /**
     * Only state 0 has a named constant; states 1 (moved app) and 2 (update) are passed and
     * compared as bare literals.
     */
    public static final int STATE_MAINTENANCE = 0;
    /**
     * Created in onCreate; its "FingerFirstOpen" flag picks the next screen in the posted
     * runnables and in onResume, so those run only after onCreate.
     */
    public PrefsHelper appPrefs;


    public final void fetchRemoteConfig() {
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // A zero minimum fetch interval makes fetchAndActivate go to the server each time instead
        // of reusing cached values.
        builder.setMinimumFetchIntervalInSeconds(0L);
        builder.setFetchTimeoutInSeconds(0L);

        FirebaseRemoteConfigSettings configSettings = builder.build();
        // The settings are applied before fetch-and-activate runs.
        remoteConfig.setConfigSettingsAsync(configSettings);

        // Completion is handed to the continuation handler, which receives this activity and the
        // remote config.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(new ContinuationHandler(this, remoteConfig, 0));
    }

    /**
     * The checks run in a fixed order, so maintenance outranks a moved app, which outranks an
     * update; ad setup and navigation happen only when none of the three apply.
     */
    public final void routeFromConfig() {
        if (AppSettings.readBoolean(this, getResources().getString(R.string.firebase_app_maintenance))) {
            showState(this, STATE_MAINTENANCE);
        } else if (AppSettings.readBoolean(this, getString(R.string.firebase_app_usermove))) {
            showState(this, 1);
        } else if (Integer.parseInt("0" + AppSettings.readString(this, getString(R.string.firebase_app_update))) > 3) {
            showState(this, 2);
        } else {
            JSONObject jSONObject = null;
            try {
                // An empty string leaves jSONObject null, so nothing is written and previously
                // stored ad limits stay as they were.
                if (!AppSettings.readString(this, getString(R.string.firebase_app_ads)).equals(""))
                    jSONObject = new JSONObject(AppSettings.readString(this, getString(R.string.firebase_app_ads)));
                if (jSONObject != null) {
                    AppSettings.saveInt(this, getString(R.string.AdThreshold), Integer.parseInt(jSONObject.getString(getString(R.string.AdThreshold))));
                    AppSettings.saveInt(this, getString(R.string.AdMaxDisplay), Integer.parseInt(jSONObject.getString(getString(R.string.AdMaxDisplay))));
                    AppSettings.saveBoolean(this, getString(R.string.EveryTime), jSONObject.getBoolean(getString(R.string.EveryTime)));
                }
            } catch (Exception e) {
                AppSettings.saveInt(this, getString(R.string.AdThreshold), 4);
                AppSettings.saveInt(this, getString(R.string.AdMaxDisplay), 10);
                AppSettings.saveBoolean(this, getString(R.string.EveryTime), true);
            }
            if (ConnectivityChecker.isOnline(this)) {
                // An empty ad unit id skips interstitial loading entirely.
                if (!AdConfig.getAdUnitId(this, getResources().getString(R.string.Interstitial_Ads_common))
                        .equals("")) {
                    MyApplication.instance.mobileAdsHelper.loadInterstitial(this,
                            AdConfig.getAdUnitId(this, getResources().getString(R.string.Interstitial_Ads_common)));
                }
                if (!AdConfig.getAdUnitId(this, getResources().getString(R.string.ads_app_open))
                        .equals("")) {
                    Intent intent;
                    // The first-open screen is chosen until the "FingerFirstOpen" pref reads true,
                    // after which the main screen is used.
                    if (!appPrefs.getBoolean("FingerFirstOpen")) {
                        intent = new Intent(this, FingerFirstOpen.class);
                    } else {
                        intent = new Intent(this, MainActivity.class);
                    }
                    // An existing manager is kept as is here; onResume is what repoints an
                    // existing one at a new host and intent.
                    if (MyApplication.instance.appOpenManager == null) {
                        MyApplication.instance.appOpenManager = new AppOpenManager(MyApplication.instance,
                                AdConfig.getAdUnitId(this, getResources().getString(R.string.ads_app_open)),
                                this,
                                intent);
                    }
                } else {
                    // Without an app-open unit the splash waits 200 ms, then starts the next
                    // screen and finishes so back does not return to it.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intents;
                            if (!appPrefs.getBoolean("FingerFirstOpen")) {
                                intents = new Intent(SplashActivity.this, FingerFirstOpen.class);
                            } else {
                                intents = new Intent(SplashActivity.this, MainActivity.class);

                            }
                            startActivity(intents);
                            finish();
                        }
                    }, 200);
                }
            } else {
                // Offline with the internet check off, ads are skipped and the splash moves on
                // after the same 200 ms delay.
                if (!AppSettings.readBoolean(this, getString(R.string.IsInternetCheck))) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intents;
                            if (!appPrefs.getBoolean("FingerFirstOpen")) {
                                intents = new Intent(SplashActivity.this, FingerFirstOpen.class);
                            } else {
                                intents = new Intent(SplashActivity.this, MainActivity.class);

                            }
                            startActivity(intents);
                            finish();
                        }
                    }, 200);
                } else {
                    // Offline with the check on, the same ad setup as the online branch runs.
                    if (!AdConfig.getAdUnitId(this, getResources().getString(R.string.Interstitial_Ads_common))
                            .equals("")) {
                        MyApplication.instance.mobileAdsHelper.loadInterstitial(this,
                                AdConfig.getAdUnitId(this, getResources().getString(R.string.Interstitial_Ads_common)));
                    }
                    if (!AdConfig.getAdUnitId(this, getResources().getString(R.string.ads_app_open))
                            .equals("")) {
                        Intent intent;
                        if (!appPrefs.getBoolean("FingerFirstOpen")) {
                            intent = new Intent(this, FingerFirstOpen.class);
                        } else {
                            intent = new Intent(this, MainActivity.class);

                        }
                        // Unlike the online branch, this replaces any existing app-open manager
                        // unconditionally.
                        MyApplication.instance.appOpenManager = new AppOpenManager(MyApplication.instance,
                                AdConfig.getAdUnitId(this, getResources().getString(R.string.ads_app_open)),
                                this,
                                intent);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intents;
                                if (!appPrefs.getBoolean("FingerFirstOpen")) {
                                    intents = new Intent(SplashActivity.this, FingerFirstOpen.class);
                                } else {
                                    intents = new Intent(SplashActivity.this, MainActivity.class);

                                }
                                startActivity(intents);
                                finish();
                            }
                        }, 200);
                    }
                }
            }
        }
    }

    /**
     * Decides between the no-internet panel, a fresh remote config fetch and routing from stored
     * values; the retry control calls it again.
     */
    public final void refreshState() {
        if (AppSettings.readBoolean(this, getString(R.string.IsInternetCheck))) {
            if (!ConnectivityChecker.isOnline(this)) {
                bottomLayout.setVisibility(View.GONE);
                noInternetLayout.setVisibility(View.VISIBLE);
                umuLayout.setVisibility(View.GONE);
                // Returning leaves the splash parked on the no-internet panel until the user taps
                // retry.
                return;
            } else {
                noInternetLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.VISIBLE);
                fetchRemoteConfig();
            }
        } else {
            noInternetLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            if (!ConnectivityChecker.isOnline(this)) {
                // With the check off and no connection, routing uses whatever values an earlier
                // run stored.
                routeFromConfig();
            } else {
                fetchRemoteConfig();
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView or the framework rejects it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);
        Window window = getWindow();
        // Clearing translucent status and enabling system bar backgrounds is what lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.lightcolor));
        appPrefs = new PrefsHelper(this);
        bottomLayout = findViewById(R.id.LinearBottom);
        okayText = findViewById(R.id.txtOkay);
        linkLayout = findViewById(R.id.rlLink);
        buttonText = findViewById(R.id.txtButton);
        noticeText = findViewById(R.id.txtNotice);
        storeImage = findViewById(R.id.imgPlayStore);
        titleText = findViewById(R.id.txtTitle);
        umuLayout = findViewById(R.id.rlUmu);
        retryText = findViewById(R.id.llRetry);
        noInternetLayout = findViewById(R.id.rlNoInternet);
        // The retry listener is attached before refreshState so the no-internet panel it may show
        // is already usable.
        retryText.setOnClickListener(this);
        refreshState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after this splash was stopped while an app-open manager existed, giving the
        // manager this activity and a destination recomputed from the current pref.
        if (MyApplication.instance.splashStopped && MyApplication.instance.appOpenManager != null) {
            Intent intent;
            if (!appPrefs.getBoolean("FingerFirstOpen")) {
                intent = new Intent(this, FingerFirstOpen.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            MyApplication.instance.appOpenManager.pendingIntent = intent;
            MyApplication.instance.appOpenManager.host = this;
            // Clearing the flag keeps later resumes without an intervening stop from repeating the
            // handoff.
            MyApplication.instance.splashStopped = false;
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        // The flag lives on the application object, so it outlasts this activity instance and is
        // seen by the next onResume.
        MyApplication.instance.splashStopped = true;
    }

    // State 0: maintenance, 1: app moved elsewhere, 2: update required
    public final void showState(Context context, int i) {
        // Every state first hides the bottom layout; each recognised state re-shows it, so an
        // unknown value leaves the panel visible with the bottom hidden and the text unchanged.
        umuLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        // These views are looked up again, replacing the references bound in onCreate.
        noticeText = findViewById(R.id.txtNotice);
        titleText = findViewById(R.id.txtTitle);
        if (i == STATE_MAINTENANCE) {
            bottomLayout.setVisibility(View.VISIBLE);
            noticeText.setText(AppSettings.readString(context, getString(R.string.firebase_app_maintenance_msg)));
            titleText.setText(getString(R.string.under_maintenance));
            // Maintenance hides the button text and store image and shows the okay text; the
            // button text is still set to "okay" while hidden.
            buttonText.setVisibility(View.GONE);
            storeImage.setVisibility(View.GONE);
            okayText.setVisibility(View.VISIBLE);
            buttonText.setText(getString(R.string.okay));

        } else if (i == 1) {
            bottomLayout.setVisibility(View.VISIBLE);
            noticeText.setText(AppSettings.readString(context, getString(R.string.firebase_app_usermove_msg)));
            titleText.setText(getString(R.string.action_required));
            storeImage.setVisibility(View.VISIBLE);
            buttonText.setVisibility(View.VISIBLE);
            okayText.setVisibility(View.GONE);
            buttonText.setText(getString(R.string.install));
        } else if (i == 2) {
            bottomLayout.setVisibility(View.VISIBLE);
            noticeText.setText(AppSettings.readString(context, getString(R.string.firebase_app_update_message)));
            titleText.setText(getString(R.string.action_required));
            buttonText.setVisibility(View.VISIBLE);
            okayText.setVisibility(View.GONE);
            buttonText.setText(getString(R.string.update_app));
            storeImage.setVisibility(View.VISIBLE);

        }
        // The listener captures context and i, so a tap acts on the state that was shown when this
        // ran.
        linkLayout.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (i == STATE_MAINTENANCE) {
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so maintenance ends the app flow.
                    finishAffinity();
                } else if (i == 2) {
                    try {
                        // Opens the store details page for this package; if no activity can handle
                        // the market URI, a toast is shown instead of crashing.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException exception) {
                        Toast.makeText(context, context.getResources().getString(R.string.dont_have_google_paly), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This else covers state 1 and any other value except 0 and 2, opening the
                    // link stored in config.
                    try {
                        // The link comes from stored config. An empty or malformed value still
                        // becomes a URI and may fail to resolve; a toast is shown then.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppSettings.readString(context, getString(R.string.firebase_app_usermove_link)))).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, context.getResources().getString(R.string.dont_have_google_paly), Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * Back simply finishes the splash rather than using the default behaviour.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        // Only the retry view is handled; taps on any other view with this listener do nothing.
        switch (view.getId()) {
            case R.id.llRetry:
                refreshState();
                break;
        }
    }

}
