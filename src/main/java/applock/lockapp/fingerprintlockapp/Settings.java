/*
 * Settings screen for the lock. onCreate applies the saved theme and restores each switch and its
 * detail section from boolean keys in the default SharedPreferences. It then attaches listeners
 * that write the same keys back through PrefsHelper. All restoring happens before any listener is
 * attached, so the initial states trigger no writes, ads or permission prompts. Navigation actions
 * and the pattern toggle show an interstitial first and act in its callback, while the stealth and
 * alerts toggles ask for runtime permissions. A banner loads when an ad unit id exists and follows
 * the activity lifecycle.
 */
package applock.lockapp.fingerprintlockapp;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;

import app.ads.AdCallback;
import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import applock.lockapp.fingerprintlockapp.DayNightSwitch.DayNightSwitch;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.suke.widget.SwitchButton;

import adconfig.AdConfig;

import java.util.Locale;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import theme.AnimListener;
import theme.DayNightListener;
import theme.ThemeHelper;

public class Settings extends BaseActivity {
    /**
     * Switches mirroring boolean preferences. Each is checked from its key in onCreate before its
     * listener is attached.
     */
    public SwitchButton use_fprint,
            pattern_visible,
            use_pattern,
            use_pin,
            use_pin_code,
            use_alert,
            use_stealth,
            use_default_code;
    /**
     * Detail sections shown only while their parent switch is on. FprintLayout is instead dimmed
     * when no biometric is usable.
     */
    public View stealth_settings,
            pin_settings,
            FprintLayout,
            pattern_settings;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.dayornight)
    public DayNightSwitch dayNightSwitch;
    @BindView(R.id.settings_progress)
    public ProgressBar progressBar;
    @BindView(R.id.fr_lang)
    public TextView textView;
    public LinearLayout bannerContainer;
    public AdView bannerAd = null;
    public AdManager adManager = null;
    /**
     * Holds the theme preferences. Its static themeChanged flag is set before each recreate
     * triggered by the day/night switch.
     */
    public ThemeHelper themeHelper;

    /**
     * Opens PatternSetup once the interstitial closes. This screen is not finished, so going back
     * returns here.
     */
    @OnClick
    public void change_pattern() {
        // Each navigation here happens only inside onAdClosed, so it waits on the interstitial
        // callback.
        MyApplication.instance.mobileAdsHelper.showInterstitial(Settings.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Settings.this, PatternSetup.class));
            }
        }, Settings.this.getString(R.string.Interstitial_Ads_back));
    }

    @OnClick
    public void change_pin() {
        MyApplication.instance.mobileAdsHelper.showInterstitial(Settings.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                SharedPreferences sharedPreferences = PreferenceManager
                        .getDefaultSharedPreferences(Settings.this);
                // Picks the setup screen by the "PIN" string in the default preferences. A
                // non-empty value opens PinSetup, and a missing key (read as the "" default) opens
                // PatternSetup.
                if (!sharedPreferences.getString("PIN", "").equals("")
                        && sharedPreferences.getString("PIN", "") != null) {
                    startActivity(new Intent(Settings.this, PinSetup.class));
                } else {
                    startActivity(new Intent(Settings.this, PatternSetup.class));
                }
            }
        }, Settings.this.getString(R.string.Interstitial_Ads_back));
    }

    /**
     * Opens SecurityQuestion after the interstitial. That screen shows its skip link only while
     * "NEW" is set.
     */
    @OnClick
    public void change_ques() {
        MyApplication.instance.mobileAdsHelper.showInterstitial(Settings.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Settings.this, SecurityQuestion.class));
            }
        }, Settings.this.getString(R.string.Interstitial_Ads_back));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Final so the listeners created below can capture it. Toggle writes go through it, while
        // the restore reads below use the default SharedPreferences directly.
        final PrefsHelper prefs = new PrefsHelper(Settings.this);
        themeHelper = new ThemeHelper(this);
        // The theme is applied before setContentView inflates the layout.
        themeHelper.applyTheme();
        setContentView(R.layout.activity_settings);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // The switch gets its saved mode before its listener is attached, so this initial state
        // writes nothing and does not recreate the activity.
        boolean nightMode = themeHelper.isNightMode();
        if (!nightMode) {
            dayNightSwitch.setIsNight(false);
        } else {
            dayNightSwitch.setIsNight(true);
        }

        //Check whether fingerprint is available.
        androidx.biometric.BiometricManager biometricManager = androidx.biometric.BiometricManager.from(
                Settings.this);
        boolean fprintAvailable = false;
        // On Android R and up, strong biometrics are asked for and three statuses count as
        // available. Below R, weak biometrics are asked for and only success counts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            int status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
            if (status == BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
                    || status == BiometricManager.BIOMETRIC_SUCCESS
                    || status == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED) {
                fprintAvailable = true;
            }
        } else {
            int status = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
            if (status == BiometricManager.BIOMETRIC_SUCCESS) {
                fprintAvailable = true;
            }
        }

        // With no usable biometric, the row is dimmed, forced off and disabled, and "FPRINT" is
        // not read. Because no listener is attached yet, forcing the switch off leaves the stored
        // value untouched. Otherwise the switch follows "FPRINT", defaulting to false.
        if (!fprintAvailable) {
            FprintLayout.setAlpha(0.5f);
            use_fprint.setChecked(false);
            use_fprint.setEnabled(false);
        } else {
            if (sharedPreferences.getBoolean("FPRINT", false)) {
                use_fprint.setChecked(true);
            } else {
                use_fprint.setChecked(false);
            }
        }

        // Pattern, PIN and stealth switches also show or hide their detail section. Every key
        // defaults to false, so a missing key starts the switch off and its section hidden.
        if (sharedPreferences.getBoolean("UPATTERN", false)) {
            use_pattern.setChecked(true);
            pattern_settings.setVisibility(View.VISIBLE);
        } else {
            use_pattern.setChecked(false);
            pattern_settings.setVisibility(View.GONE);
        }

        if (sharedPreferences.getBoolean("UPIN", false)) {
            use_pin.setChecked(true);
            pin_settings.setVisibility(View.VISIBLE);
        } else {
            use_pin.setChecked(false);
            pin_settings.setVisibility(View.GONE);
        }
        if (sharedPreferences.getBoolean("ALERTS", false)) {
            use_alert.setChecked(true);
        } else {
            use_alert.setChecked(false);
        }

        if (sharedPreferences.getBoolean("STEALTH", false)) {
            use_stealth.setChecked(true);
            stealth_settings.setVisibility(View.VISIBLE);
        } else {
            use_stealth.setChecked(false);
            stealth_settings.setVisibility(View.GONE);
        }

        if (sharedPreferences.getBoolean("DEFAULTCODE", false)) {
            use_default_code.setChecked(true);
        } else {
            use_default_code.setChecked(false);
        }

        if (sharedPreferences.getBoolean("PINCODE", false)) {
            use_pin_code.setChecked(true);
        } else {
            use_pin_code.setChecked(false);
        }

        if (sharedPreferences.getBoolean("PVISIBLE", false)) {
            pattern_visible.setChecked(true);
        } else {
            pattern_visible.setChecked(false);
        }

        setSupportActionBar(toolbar);
        if (themeHelper.isNightMode()) {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        }
        // Back navigation is handled by SettingsBackButtonListener, which receives this activity.
        toolbar.setNavigationOnClickListener(new SettingsBackButtonListener(Settings.this));

        // Banner ad
        adManager = new AdManager();
        bannerContainer = findViewById(R.id.banner_container);
        String bannerId = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_StatusSaverActivity));
        // As in the other screens, bannerAd stays null when no unit id is returned, and the
        // lifecycle methods check for that.
        if (!bannerId.equals("")) {
            bannerAd = adManager.loadBanner(this, bannerId, bannerContainer);
        }

        // A toggle writes "DARK_THEME" through prefs at once. The "night_mode" key in
        // ThemeHelper's preferences is written, the theme reapplied, themeChanged set and the
        // activity recreated only in onAnimEnd, after the switch animation. Nothing is written
        // until then.
        dayNightSwitch.setListener(new DayNightListener() {
            @Override
            public void onSwitch(boolean isNight) {
                if (isNight) {
                    prefs.setBoolean("DARK_THEME", true);

                    dayNightSwitch.setAnimListener(new AnimListener() {
                        @Override
                        public void onAnimStart() {

                        }

                        @Override
                        public void onAnimUpdate() {

                        }

                        @Override
                        public void onAnimEnd() {
                            SharedPreferences.Editor editor = themeHelper.preferences.edit();
                            editor.putBoolean("night_mode", true);
                            editor.apply();
                            themeHelper.applyTheme();
                            ThemeHelper.themeChanged = true;
                            recreate();
                        }
                    });
                }
                if (!isNight) {
                    prefs.setBoolean("DARK_THEME", false);

                    dayNightSwitch.setAnimListener(new AnimListener() {
                        @Override
                        public void onAnimStart() {

                        }

                        @Override
                        public void onAnimUpdate() {

                        }

                        @Override
                        public void onAnimEnd() {
                            SharedPreferences.Editor editor = themeHelper.preferences.edit();
                            editor.putBoolean("night_mode", false);
                            editor.apply();
                            themeHelper.applyTheme();
                            ThemeHelper.themeChanged = true;
                            recreate();
                        }
                    });
                }
            }
        });

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets French as the default locale and updates the base context's resource
                // configuration with a fresh Configuration holding only that locale. The activity
                // is not recreated here, so only resources looked up after this click use it.
                Locale locale = new Locale("fr");
                Locale.setDefault(locale);
                Configuration config = new Configuration();
                config.locale = locale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            }
        });

        use_stealth.setOnCheckedChangeListener(new StealthSwitchListener(prefs) {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning stealth on writes nothing here. The request for the call and
                // outgoing-call permissions hands its result to StealthPermissionCallback, which
                // is given this listener. Turning it off writes "STEALTH" false and hides the
                // section immediately.
                if (isChecked) {
                    String[] permissions = new String[]{Manifest.permission.CALL_PHONE,
                            Manifest.permission.PROCESS_OUTGOING_CALLS};
                    StealthPermissionCallback callback = new StealthPermissionCallback(this);
                    AndPermission.with(Settings.this).runtime().permission(permissions)
                            .onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
                } else {
                    prefs.setBoolean("STEALTH", false);
                    stealth_settings.setVisibility(View.GONE);
                }
            }
        });

        // These three toggles write their key directly, with no ad or permission step.
        use_default_code.setOnCheckedChangeListener(new DefaultCodeToggleListener(prefs));
        use_pin_code.setOnCheckedChangeListener(new PinCodeToggleListener(prefs));
        use_fprint.setOnCheckedChangeListener(new FingerprintToggleListener(prefs));
        use_pattern.setOnCheckedChangeListener(new PatternSwitchListener(prefs) {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Every change, on or off, first shows an interstitial. The new state travels in
                // PatternToggleTask, which serves as the ad callback, so this listener never
                // writes "UPATTERN" itself.
                MyApplication.instance.mobileAdsHelper.showInterstitial(Settings.this, new PatternToggleTask(this, isChecked), Settings.this.getString(R.string.Interstitial_Ads_back));
            }

        });
        pattern_visible.setOnCheckedChangeListener(new PatternVisibleListener(prefs));
        // The PIN toggle writes "UPIN" and shows or hides pin_settings at once, without an ad.
        use_pin.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    prefs.setBoolean("UPIN", true);
                    pin_settings.setVisibility(View.VISIBLE);
                }
                if (!isChecked) {
                    prefs.setBoolean("UPIN", false);
                    pin_settings.setVisibility(View.GONE);
                }
            }
        });
        use_alert.setOnCheckedChangeListener(new AlertsSwitchListener(prefs) {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Like stealth, enabling asks for the camera group plus storagePermissions and
                // defers the outcome to AlertsPermissionCallback. Disabling writes "ALERTS" false
                // directly.
                if (isChecked) {
                    AlertsPermissionCallback callback = new AlertsPermissionCallback(this);
                    AndPermission.with(Settings.this).runtime().permission(Permission.Group.CAMERA, storagePermissions)
                            .onGranted(l -> callback.onGranted()).onDenied(l -> callback.onDenied()).start();
                } else {
                    prefs.setBoolean("ALERTS", false);
                }
            }
        });
    }

    /**
     * Opens IntroActivity after the interstitial closes, keeping this screen on the back stack.
     */
    @OnClick
    public void tutorial() {
        MyApplication.instance.mobileAdsHelper.showInterstitial(Settings.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(Settings.this, IntroActivity.class));
            }
        }, Settings.this.getString(R.string.Interstitial_Ads_back));
    }

    /**
     * Opens the policy page through an ACTION_VIEW intent right away, with no interstitial.
     */
    @OnClick
    public void privacy_policy() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://app.example/privacy-policy.html"));
        startActivity(browserIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAd is null when no unit id was configured, so each lifecycle method checks before
        // forwarding.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    /**
     * Base of the use_pattern, use_stealth and use_alert switch listeners: the ad and permission
     * callbacks read the screen and the preferences from it.
     */
    public abstract class SwitchListener implements SwitchButton.OnCheckedChangeListener {
        /**
         * Set at construction from the enclosing instance, so it is always the Settings that
         * created the listener.
         */
        public final Settings activity = Settings.this;
        public final PrefsHelper prefs;

        public SwitchListener(PrefsHelper prefs) {
            this.prefs = prefs;
        }
    }

    /**
     * Subclasses that add only a type. Each is extended anonymously in onCreate for one switch,
     * which lets it be passed to that switch's callback or task.
     */
    public abstract class PatternSwitchListener extends SwitchListener {
        public PatternSwitchListener(PrefsHelper prefs) {
            super(prefs);
        }
    }

    public abstract class StealthSwitchListener extends SwitchListener {
        public StealthSwitchListener(PrefsHelper prefs) {
            super(prefs);
        }
    }

    public abstract class AlertsSwitchListener extends SwitchListener {
        public AlertsSwitchListener(PrefsHelper prefs) {
            super(prefs);
        }
    }
}
