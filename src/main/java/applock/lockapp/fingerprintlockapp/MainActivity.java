/*
 * Lock screen that the user must pass by PIN, pattern or fingerprint before Navigation opens.
 * onCreate seeds default preferences on the first run and sends the user to PinSetup when the run
 * is new or neither a PIN nor a pattern is stored. Otherwise it applies theme and locale, loads
 * the native and banner ads, may start the running-apps service, and wires the PIN and pattern
 * listeners. Both listeners compare the entry with the value in prefs, open Navigation and finish
 * on a match, and on a miss shake the view and, with ALERTS on, count the failure toward an
 * intruder photo.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import applock.lockapp.fingerprintlockapp.Services.checkRunningAppsService;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;
import applock.lockapp.fingerprintlockapp.adclass.SplashActivity;

import app.ads.AdCallback;
import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import biometrics.BiometricHelper;
import androidx.core.content.ContextCompat;
import adconfig.AdConfig;
import codec.PatternEncoder;
import launcher.IntruderCamera;
import lockpattern.PatternListener;
import lockpin.PinListener;
import theme.ThemeHelper;
import com.blankj.utilcode.util.StringUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.blankj.utilcode.util.Utils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;
import java.util.concurrent.Executor;

public class MainActivity extends BaseActivity {

    /**
     * Preference store that every decision in onCreate and both entry listeners read; it is
     * created before super.onCreate because the redirect and theme choices depend on it.
     */
    public PrefsHelper prefs;
    public ThemeHelper themeHelper;

    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    public Executor executor;
    public ImageView fingerprintImage;
    public BiometricHelper biometricHelper;
    public FrameLayout nativeAdContainer;
    public LinearLayout bannerContainer;

    public int attemptCount = 1;
    /**
     * Separate miss counters for pattern and PIN, raised only while ALERTS is on; since neither is
     * ever reset, once a counter reaches 3 every later miss of that kind triggers the interstitial
     * and photo.
     */
    public int patternAttempts = 1;
    public int pinAttempts = 1;

    public AdManager adManager = null;
    /**
     * Stays null when no banner unit id is configured; the lifecycle overrides check for null
     * before forwarding to it.
     */
    public AdView bannerAd = null;

    //Binding Layout
    @BindView(R.id.indicator_dots)
    public IndicatorDots mIndicatorDots;
    @BindView(R.id.pattern_lock_view)
    public PatternLockView mPatternLockView;
    @BindView(R.id.pin_lock_view)
    public PinLockView mPinLockView;
    @BindView(R.id.PatternLayout)
    public View patternLayout;
    @BindView(R.id.PinLayout)
    public View pinLayout;
    @BindView(R.id.security_changer)
    public ImageView changer;
    @BindView(R.id.forgot_pin)
    public TextView forgotPin;

    @OnClick({R.id.forgot_pin})
    public void forgot() {
        // ForgotPin opens and this screen finishes only from the interstitial callback, so nothing
        // changes until showInterstitial invokes it.
        MyApplication.instance.mobileAdsHelper.showInterstitial(this, () -> {
            startActivity(new Intent(MainActivity.this, ForgotPin.class));
            finish();
        },getString(R.string.Interstitial_Ads_back));

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prefs = new PrefsHelper(this);
        themeHelper = new ThemeHelper(this);

        // First launch only: seeds defaults, including NEW=true so the check below routes to
        // PinSetup, and PATTERN="null" as the marker for no stored pattern.
        if (!prefs.contains("NEW")) {
            //Initialize Prefs
            PrefsHelper editor = new PrefsHelper(MainActivity.this);
            editor.setBoolean("NEW", true);
            editor.setBoolean("UPATTERN", false);
            editor.setBoolean("PVISIBLE", true);
            editor.setBoolean("UPIN", true);
            editor.setBoolean("ALERTS", false);
            editor.setBoolean("STEALTH", false);
            editor.setBoolean("DEFAULTCODE", false);
            editor.setBoolean("PINCODE", true);
            editor.setString("LANGUAGE", "en");
            editor.setString("PATTERN", "null");
            editor.setBoolean("Overlay", false);
        }

        // Three outcomes: a new install, or no PIN and no pattern, goes to PinSetup; otherwise
        // theme and locale are applied here, before super.onCreate and setContentView, so they are
        // in place when the layout inflates. finish() does not end this method, so the rest of
        // onCreate still runs in the redirect cases.
        if (prefs.getBoolean("NEW")) {
            startActivity(new Intent(this, PinSetup.class));
            finish();
        } else if (!prefs.getString("PIN").equals("") || !prefs.getString("PATTERN").equals("null")) {
            themeHelper.applyTheme();
            themeHelper.applyLocale();
        } else {
            startActivity(new Intent(this, PinSetup.class));
            finish();
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // clear FLAG_TRANSLUCENT_STATUS flag:
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        Window window = getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));

        // Hands the blankj utilities the application context.
        Utils.init(getApplication());

        adManager = new AdManager();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        // An empty unit id means no native ad is requested, and txtSpace is shown only when one
        // is.
        String nativeAd = AdConfig.getAdUnitId(this,getString(R.string.Native_Ads_StartActivity));
        if(!nativeAd.equals("")){
            adManager = new AdManager();
            TextView txtSpace = findViewById(R.id.txtSpace);
            txtSpace.setVisibility(View.VISIBLE);
            adManager.loadNativeAd(this, nativeAdContainer, nativeAd);
        }else{
            TextView txtSpace = findViewById(R.id.txtSpace);
            txtSpace.setVisibility(View.GONE);
        }

        //banner layout
        bannerContainer = findViewById(R.id.banner_container);
        // The banner reuses adManager; with an empty id nothing is loaded and bannerAd stays null.
        String bannerId = AdConfig.getAdUnitId(this,getString(R.string.Banner_Ads_MainActivity));
        if(!bannerId.equals("")) {
            bannerAd = adManager.loadBanner(MainActivity.this, bannerId, bannerContainer);
        }

        fingerprintImage = this.findViewById(R.id.fingerprint_image);

        // The running-apps service starts only when the applock preference exists and is true; on
        // Android O and later it has to be started as a foreground service, here posted to the
        // main looper.
        if (prefs.contains("applock")) {
            if (prefs.getBoolean("applock")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    new Handler(Looper.getMainLooper()).post(() -> startForegroundService(new Intent(getBaseContext(), checkRunningAppsService.class)));
                } else {
                    startService(new Intent(getBaseContext(), checkRunningAppsService.class));
                }
            }
        }

        // Any stored pattern (not the "null" default) turns on pattern unlock.
        if (prefs.getString("PATTERN") != null && !prefs.getString("PATTERN").equals("null")) {
            prefs.setBoolean("UPATTERN", true);
        }

        //Butter Knife
        ButterKnife.bind(this);

        //Fingerprint

        biometricHelper = new BiometricHelper(this);

        // The main-thread executor makes the prompt deliver its results to MainFingerprintCallback
        // on the UI thread.
        executor = ContextCompat.getMainExecutor(this);

        // The prompt is created in onCreate because an androidx BiometricPrompt must be
        // constructed before the activity reaches the started state.
        biometricPrompt = new BiometricPrompt(MainActivity.this,executor, new MainFingerprintCallback(this));

        // promptInfo stays null when biometrics are unavailable, which turns onFingerprintClick
        // into a no-op.
        if (biometricHelper.isAvailable()) {
            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Biometric Authentication")
                    .setSubtitle("Use your fingerprint to authenticate")
                    .setDescription("This app uses your makes use of device biometrics (user fingerprint) to authenticate the dialog.")
                    .setNegativeButtonText("Cancel");

            promptInfo = builder.build();
        }

        fingerprintImage.setOnClickListener(new MainFingerprintClickListener(this));
        //STEALTH MODE
        if (prefs.getBoolean("STEALTH")) {
            // Stealth mode only enables the SplashActivity component here; DONT_KILL_APP keeps the
            // running process alive while the component state changes.
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, SplashActivity.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }

        //Pin Lock Setup
        mPinLockView.attachIndicatorDots(mIndicatorDots);

        // The switch between PIN and pattern is shown only when both are enabled.
        if (!prefs.getBoolean("UPATTERN") || !prefs.getBoolean("UPIN")) {
            changer.setVisibility(View.GONE);
        }

        if (prefs.getString("answer").isEmpty()) {
            forgotPin.setVisibility(View.GONE);
        } else {
            forgotPin.setVisibility(View.VISIBLE);
        }

        // Made visible only when FPRINT is set; otherwise the fingerprint image keeps the
        // visibility given in the layout.
        if (prefs.getBoolean("FPRINT")) {
            fingerprintImage.setVisibility(View.VISIBLE);
        }


        if (prefs.getBoolean("UPATTERN")) {

            // With PVISIBLE off, stealth mode hides the path while the pattern is being drawn.
            if (!prefs.getBoolean("PVISIBLE")) {
                mPatternLockView.setInStealthMode(true);
            } else {
                mPatternLockView.setInStealthMode(false);
            }

            mPatternLockView.addPatternLockListener(new PatternListener() {

                @Override
                public void onStarted() {

                }

                @Override
                public void onProgress() {

                }

                @Override
                public void onComplete(List<PatternLockView.Dot> pattern) {

                    // The drawn dots are encoded into the same string form as the stored PATTERN,
                    // so matching is a plain string comparison.
                    if (StringUtils.equals(PatternEncoder.encode(mPatternLockView, pattern), prefs.getString("PATTERN"))) {
                        mPatternLockView.clearPattern();

                        Intent i = new Intent(MainActivity.this, Navigation.class);
                        startActivity(i);
                        finish();

                    } else {
                        if (prefs.getBoolean("ALERTS")) {
                            // Trace with ALERTS on: patternAttempts starts at 1, the first miss
                            // makes it 2, the second 3, and the third fails the 3 < 3 test, so the
                            // interstitial and photo follow.
                            if (patternAttempts < 3) {
                                patternAttempts++;
                            } else {
                                // Show Ad
                                MyApplication.instance.mobileAdsHelper.showInterstitial(MainActivity.this, new AdCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        // The photo is taken from the ad-closed callback, so it
                                        // depends on showInterstitial invoking onAdClosed; the
                                        // camera is given BaseActivity.intruderFolder.
                                        IntruderCamera camera= new IntruderCamera(MainActivity.this, BaseActivity.intruderFolder);
                                        camera.takePhoto();
                                    }
                                },getString(R.string.Interstitial_Ads_back));
                            }

                        }

                        // Shake Pattern Lock
                        YoYo.with(Techniques.RubberBand).duration(700).playOn(findViewById(R.id.pattern_lock_view));

                        // Clearing after starting the shake lets the user draw again straight
                        // away.
                        mPatternLockView.clearPattern();
                    }
                }

                @Override
                public void onCleared() {
                }
            });
        }

        if (prefs.getBoolean("UPIN")) {

            mPinLockView.setPinLockListener(new PinListener() {
                @Override
                public void onComplete(String pin) {

                    // On a match Navigation opens and this screen finishes; on a miss the dots are
                    // cleared and the same three-miss rule as for the pattern applies, counted in
                    // pinAttempts.
                    if (StringUtils.equals(pin, prefs.getString("PIN"))) {

                        Intent i = new Intent(MainActivity.this, Navigation.class);
                        startActivity(i);
                        mPinLockView.resetPinLockView();
                        finish();

                    } else {
                        // Shake Pin Lock
                        YoYo.with(Techniques.Shake).duration(700).playOn(findViewById(R.id.pin_lock_view));

                        mPinLockView.resetPinLockView();

                        if (prefs.getBoolean("ALERTS")) {
                            if (pinAttempts < 3) {
                                pinAttempts++;
                            } else {

                                MyApplication.instance.mobileAdsHelper.showInterstitial(MainActivity.this, new AdCallback() {
                                    @Override
                                    public void onAdClosed() {
                                        IntruderCamera camera= new IntruderCamera(MainActivity.this, BaseActivity.intruderFolder);
                                        camera.takePhoto();
                                    }
                                },getString(R.string.Interstitial_Ads_back));

                            }
                        }
                    }
                }

                @Override
                public void onPinChange(String pin) {

                }

                @Override
                public void onEmpty() {

                }
            });
        }

        // Initial mode: a non-empty PIN wins and shows the PIN pad, otherwise a stored pattern
        // shows the grid. The changer icon shows the mode it would switch to: the pattern icon
        // while the PIN pad shows, the dial while the grid shows.
        if (prefs.getString("PIN") != null && !prefs.getString("PIN").equals("")) {

            mPinLockView.resetPinLockView();
            mPatternLockView.clearPattern();

            patternLayout.setVisibility(View.GONE);
            pinLayout.setVisibility(View.VISIBLE);
            changer.setImageDrawable(getResources().getDrawable(R.drawable.pattern));

        } else if (prefs.getString("PATTERN") != null && !prefs.getString("PATTERN").equals("")) {

            mPinLockView.resetPinLockView();
            mPatternLockView.clearPattern();

            pinLayout.setVisibility(View.GONE);
            patternLayout.setVisibility(View.VISIBLE);
            changer.setImageDrawable(getResources().getDrawable(R.drawable.dial));

        }

    }

    @OnClick({R.id.security_changer})
    public void setChanger() {

        // Both inputs are cleared before switching so a partial PIN or pattern does not carry
        // over; if neither layout is visible, nothing toggles.
        mPinLockView.resetPinLockView();
        mPatternLockView.clearPattern();

        if (pinLayout.getVisibility() == View.VISIBLE) {

            pinLayout.setVisibility(View.GONE);
            patternLayout.setVisibility(View.VISIBLE);
            changer.setImageDrawable(getResources().getDrawable(R.drawable.dial));

        } else if (patternLayout.getVisibility() == View.VISIBLE) {

            patternLayout.setVisibility(View.GONE);
            pinLayout.setVisibility(View.VISIBLE);
            changer.setImageDrawable(getResources().getDrawable(R.drawable.pattern));

        }

    }

    public void onFingerprintClick(View v) {
        // The dialog opens only when promptInfo was built in onCreate; its outcome goes to the
        // callback given to the prompt.
        if (promptInfo != null) {
            biometricPrompt.authenticate(promptInfo);
        }
    }

    /**
     * The three lifecycle overrides forward to the banner AdView, which needs pause, resume and
     * destroy calls to stop and release its ad loading.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(bannerAd != null){
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if(bannerAd != null){
            bannerAd.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(bannerAd != null){
            bannerAd.resume();
        }
    }
}
