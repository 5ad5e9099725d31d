/*
 * Shows a lock screen over the app named by the "pkgname" extra, and lets the user unlock it by
 * PIN, pattern or fingerprint prompt. onCreate seeds first-run preferences, applies theme and
 * locale, loads ads and builds the biometric prompt. It then attaches PIN and pattern listeners
 * only for the modes enabled in preferences and picks which layout to show first. A correct entry
 * calls unlock, which sets unlocked before finish. The overridden finish reports "sendIn" or
 * "sendIn2" to the ResultReceiver passed as "KEY_RECEIVER". With alerts on, repeated wrong entries
 * show an interstitial and then take an intruder photo.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import app.ads.AdCallback;
import app.ads.AdManager;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.google.android.gms.ads.AdView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import codec.PatternEncoder;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import adconfig.AdConfig;

import java.util.List;
import java.util.concurrent.Executor;

public class AppLockActivity extends BaseActivity {
    @BindView(R.id.app_logo)
    public ImageView app_logo;
    @BindView(R.id.app_name)
    public TextView app_name;
    public BiometricPrompt biometricPrompt;

    @BindView(R.id.security_changer)
    public ImageView changer;
    public biometrics.BiometricHelper biometricHelper;
    public FrameLayout nativeAdContainer;
    public LinearLayout bannerContainer;


    @BindView(R.id.fingerprint_image)
    public ImageView fingerprintImage;
    public theme.ThemeHelper themeHelper;
    public Executor executor;
    public String packageName;

    @BindView(R.id.indicator_dots)
    public IndicatorDots mIndicatorDots;

    @BindView(R.id.pattern_lock_view)
    public PatternLockView mPatternLockView;

    @BindView(R.id.pin_lock_view)
    public PinLockView mPinLockView;
    public BiometricPrompt.PromptInfo promptInfo;

    @BindView(R.id.PinLayout)
    public View pinLayout;

    @BindView(R.id.PatternLayout)
    public View patternLayout;
    /**
     * Set only by unlock. finish reads it to choose the reported message, so any other way of
     * closing reports "sendIn2".
     */
    public boolean unlocked = false;
    /**
     * Failed fingerprints, counted by AppLockFingerprintCallback; the failure counters below start at 1,
     * so the third wrong entry with alerts on triggers the interstitial and intruder action.
     */
    public int retryCount = 1;
    public int patternFailures = 1;
    public int pinFailures = 1;
    /**
     * bannerAd stays null when the banner ad unit id is empty, and the lifecycle methods below
     * skip it then.
     */
    public AdManager adManager = null;
    public AdView bannerAd = null;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        PrefsHelper prefs = new PrefsHelper(this);
        this.themeHelper = new theme.ThemeHelper(this);
        // Defaults are seeded only when the NEW key is absent, so values the user changes later
        // are not overwritten. No PIN value is seeded here.
        if (!prefs.contains("NEW")) {
            PrefsHelper prefsHelper = new PrefsHelper(this);
            prefsHelper.setBoolean("NEW", true);
            prefsHelper.setBoolean("FPRINT", false);
            prefsHelper.setBoolean("UPATTERN", false);
            prefsHelper.setBoolean("PVISIBLE", true);
            prefsHelper.setBoolean("UPIN", true);
            prefsHelper.setBoolean("ALERTS", false);
            prefsHelper.setBoolean("STEALTH", false);
            prefsHelper.setBoolean("DEFAULTCODE", true);
            prefsHelper.setBoolean("PINCODE", true);
            prefsHelper.setString("LANGUAGE", "en");
            prefsHelper.setString("PATTERN", "null");
            prefsHelper.setBoolean("Overlay", false);
        }
        // Right after seeding, NEW is true, so a first launch goes to IntroActivity. finish() only
        // schedules closing, so the rest of onCreate still runs, and the overridden finish reports
        // "sendIn2" because unlocked is still false.
        if (prefs.getBoolean("NEW")) {
            startActivity(new Intent(this, IntroActivity.class));
            finish();
        } else {
            this.themeHelper.applyTheme();
            this.themeHelper.applyLocale();
        }
        setContentView(R.layout.activity_app_lock);
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Without both flag changes, setStatusBarColor has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.Black));

        com.blankj.utilcode.util.Utils.init(getApplication());

        // This must come after setContentView, because binding looks up every @BindView view in
        // the inflated layout and fails for any that is missing.
        ButterKnife.bind(this);
        adManager = new AdManager();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        String nativeId = AdConfig.getAdUnitId(this,
                getString(R.string.Native_Ads_StartActivity));

        // An empty ad unit id disables the native ad and collapses txtSpace. Otherwise txtSpace is
        // shown alongside the native container.
        if (!nativeId.equals("")) {
            adManager = new AdManager();
            findViewById(R.id.txtSpace).setVisibility(View.VISIBLE);
            adManager.loadNativeAd(this, nativeAdContainer, nativeId);
        } else {
            findViewById(R.id.txtSpace).setVisibility(View.GONE);
        }

        bannerContainer = findViewById(R.id.banner_container);
        String bannerId = AdConfig.getAdUnitId(this,
                getString(R.string.Banner_Ads_MainActivity));

        // The banner loads through whichever AdManager is current. With an empty id, bannerAd
        // stays null.
        if (!bannerId.equals("")) {
            bannerAd = adManager.loadBanner(this, bannerId, bannerContainer);
        }


        biometricHelper = new biometrics.BiometricHelper(this);

        executor = androidx.core.content.ContextCompat.getMainExecutor(this);

        // The prompt is always created, but authentication runs only through onFingerprintClick,
        // and only once promptInfo has been built below.
        biometricPrompt = new BiometricPrompt(this, executor, new AppLockFingerprintCallback(this));



        // promptInfo stays null when biometrics are unavailable, which makes onFingerprintClick a
        // no-op.
        if (biometricHelper.isAvailable()) {
            BiometricPrompt.PromptInfo.Builder promptBuilder = new BiometricPrompt.PromptInfo.Builder();
            promptBuilder.setTitle("Biometric Authentication");
            promptBuilder.setSubtitle("Use your fingerprint to authenticate");
            promptBuilder.setDescription("This app uses your makes use of device biometrics (user fingerprint) to authenticate the dialog.");
            promptBuilder.setNegativeButtonText("Cancel");

            this.promptInfo = promptBuilder.build();
        }


        fingerprintImage.setOnClickListener(new AppLockFingerprintClickListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            // For an unknown package, NameNotFoundException is only logged, and the logo and name
            // keep their layout defaults.
            this.packageName = intent.getStringExtra("pkgname");

            try {
                PackageInfo info = getPackageManager().getPackageInfo(packageName, 0);
                com.bumptech.glide.RequestManager manager = com.bumptech.glide.Glide.with(this);
                Drawable icon = info.applicationInfo.loadIcon(getPackageManager());
                manager.asDrawable().load(icon).apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC)).into(this.app_logo);
                this.app_name.setText(info.applicationInfo.loadLabel(getPackageManager()));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        if (prefs.getBoolean("STEALTH")) {
            // Despite the "STEALTH" name, this enables this activity.
            getPackageManager().setComponentEnabledSetting(new ComponentName(this, AppLockActivity.class), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
        this.mPinLockView.attachIndicatorDots(this.mIndicatorDots);

        // The changer is shown only when both PIN and pattern are enabled.
        if (!prefs.getBoolean("UPATTERN") || !prefs.getBoolean("UPIN")) {
            this.changer.setVisibility(View.GONE);
        }

        // The fingerprint button is only ever made visible here, never hidden in code, so with
        // FPRINT off its visibility comes from the layout.
        if (prefs.getBoolean("FPRINT")) {
            this.fingerprintImage.setVisibility(View.VISIBLE);


        }

        // With PVISIBLE false, the pattern view runs in stealth mode, so the drawn path is not
        // shown.
        if (prefs.getBoolean("UPATTERN")) {
            if (!prefs.getBoolean("PVISIBLE")) {
                this.mPatternLockView.setInStealthMode(true);
            } else {
                this.mPatternLockView.setInStealthMode(false);
            }
            // With UPATTERN off no listener is attached, so a pattern drawn in a visible pattern
            // layout is never checked.
            this.mPatternLockView.addPatternLockListener(new lockpattern.PatternListener() {
                @Override
                public final void onComplete(List<PatternLockView.Dot> pattern) {
                    // The drawn dots are encoded with PatternEncoder and compared as text with the
                    // stored PATTERN string.
                    if (com.blankj.utilcode.util.StringUtils.equals(PatternEncoder.encode(AppLockActivity.this.mPatternLockView, pattern), prefs.getString("PATTERN"))) {
                        AppLockActivity.this.mPatternLockView.clearPattern();
                        AppLockActivity.this.unlock();

                    } else {
                        if (prefs.getBoolean("ALERTS")) {
                            // Once the counter reaches 3 it is never incremented or reset again,
                            // so every later wrong pattern in this activity shows the interstitial
                            // again.
                            if (patternFailures < 3) {
                                patternFailures++;
                            } else {
                                MyApplication.instance.mobileAdsHelper.showInterstitial(AppLockActivity.this, new AdCallback() {

                                    @Override
                                    public void onAdClosed() {
                                        // The intruder photo is taken only from onAdClosed, after
                                        // the interstitial closes.
                                        new launcher.IntruderCamera(AppLockActivity.this, BaseActivity.intruderFolder).takePhoto();
                                    }
                                }, AppLockActivity.this.getString(R.string.Interstitial_Ads_back));

                            }
                        }
                        // The rubber-band animation and clear run for every wrong pattern, whether
                        // or not alerts are on.
                        YoYo.with(Techniques.RubberBand).duration(700L).playOn(AppLockActivity.this.findViewById(R.id.pattern_lock_view));
                        AppLockActivity.this.mPatternLockView.clearPattern();
                    }
                }

                @Override
                public final void onStarted() {
                }

                @Override
                public final void onCleared() {
                }

                @Override
                public final void onProgress() {
                }
            });
        }

        if (prefs.getBoolean("UPIN")) {
            this.mPinLockView.setPinLockListener(new lockpin.PinListener() {
                @Override
                public final void onComplete(String pin) {
                    // Compared against stored "PIN". If no PIN was ever stored, no entry matches
                    // unless StringUtils.equals accepts null.
                    if (com.blankj.utilcode.util.StringUtils.equals(pin, prefs.getString("PIN"))) {
                        AppLockActivity.this.mPinLockView.resetPinLockView();
                        AppLockActivity.this.unlock();

                        return;
                    }
                    // The shake and reset run for every wrong PIN before the alerts check, so the
                    // entry is cleared even when alerts are off.
                    YoYo.with(Techniques.Shake).duration(700L).playOn(AppLockActivity.this.findViewById(R.id.pin_lock_view));
                    AppLockActivity.this.mPinLockView.resetPinLockView();
                    if (!prefs.getBoolean("ALERTS")) {
                        return;
                    }
                    // This counts the same way as the pattern path. Wrong PINs 1 and 2 raise the
                    // counter to 2 and 3, and the third and every later one reach the
                    // interstitial.
                    if (pinFailures < 3) {
                        pinFailures++;
                        return;
                    }

                    MyApplication.instance.mobileAdsHelper.showInterstitial(AppLockActivity.this, new AdCallback() {
                        @Override
                        public void onAdClosed() {
                            new launcher.IntruderCamera(AppLockActivity.this, BaseActivity.intruderFolder).takePhoto();
                        }


                    }, AppLockActivity.this.getString(R.string.Interstitial_Ads_back));

                }

                @Override
                public final void onPinChange(String pin) {
                }

                @Override
                public final void onEmpty() {
                }
            });
        }

        // PIN wins whenever a non-empty PIN is stored. Otherwise a non-empty PATTERN selects the
        // pattern layout, and the literal "null" written as the first-run PATTERN default counts
        // as non-empty here. If neither holds, both layouts keep their layout-file visibility. The
        // changer icon shows the mode it would switch to.
        if (prefs.getString("PIN") != null && !prefs.getString("PIN").equals("")) {
            this.mPinLockView.resetPinLockView();
            this.mPatternLockView.clearPattern();
            this.patternLayout.setVisibility(View.GONE);
            this.pinLayout.setVisibility(View.VISIBLE);
            this.changer.setImageDrawable(getResources().getDrawable(R.drawable.pattern));
        } else if (prefs.getString("PATTERN") != null && !prefs.getString("PATTERN").equals("")) {
            this.mPinLockView.resetPinLockView();
            this.mPatternLockView.clearPattern();
            this.pinLayout.setVisibility(View.GONE);
            this.patternLayout.setVisibility(View.VISIBLE);
            this.changer.setImageDrawable(getResources().getDrawable(R.drawable.dial));
        }
    }

    @OnClick({R.id.security_changer})
    public void setChanger() {
        this.mPinLockView.resetPinLockView();
        this.mPatternLockView.clearPattern();
        if (this.pinLayout.getVisibility() == View.VISIBLE) {
            this.pinLayout.setVisibility(View.GONE);
            this.patternLayout.setVisibility(View.VISIBLE);
            this.changer.setImageDrawable(getResources().getDrawable(R.drawable.dial));
        } else if (this.patternLayout.getVisibility() == View.VISIBLE) {
            this.patternLayout.setVisibility(View.GONE);
            this.pinLayout.setVisibility(View.VISIBLE);
            this.changer.setImageDrawable(getResources().getDrawable(R.drawable.pattern));
        }
    }

    /**
     * unlocked must be set before finish so that the overridden finish reports success.
     */
    public final void unlock() {
        this.unlocked = true;
        finish();
    }

    @Override
    public final void finish() {
        ResultReceiver resultReceiver = getIntent().getParcelableExtra("KEY_RECEIVER");
        Bundle bundle = new Bundle();
        bundle.putString("KEY_MESSAGE", this.unlocked ? "sendIn" : "sendIn2");
        if (resultReceiver != null) {
            resultReceiver.send(RESULT_OK, bundle);
        }
        super.finish();
    }

    public void onFingerprintClick(View view) {
        // Does nothing when promptInfo was not built. Authentication results go to
        // AppLockFingerprintCallback.
        if (promptInfo != null) {
            this.biometricPrompt.authenticate(promptInfo);
        }
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, this closes every activity of this app and opens the
        // home screen, so leaving the lock screen lands on the launcher.
        super.onBackPressed();
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        startActivity(intent);
    }


    @Override
    public final void onDestroy() {
        // Destroys the banner with the activity when one was loaded.
        super.onDestroy();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void onPause() {
        // Pauses the banner with the activity, and onResume below resumes it. Both are skipped
        // when no banner was loaded.
        super.onPause();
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
    }
}
