/*
 * Lets the user set or replace the lock PIN, in the same way PatternSetup handles the pattern,
 * with a PinLockView and a switch to pattern setup. setupStep starts at 1 when no PIN is stored,
 * so a first PIN goes straight to the confirm dialog. Otherwise the stored PIN must be typed
 * first; a match moves to step 1 after clearing both credentials and keeping copies for onDestroy
 * to restore. The NEW and is_forgot flags bypass both steps and confirm any completed PIN, and
 * saving runs through callbacks handed to the dialog or the interstitial helper.
 */
package applock.lockapp.fingerprintlockapp;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import androidx.core.content.ContextCompat;

import dialogs.ConfirmDialog;
import com.afollestad.materialdialogs.GravityEnum;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ads.AdCallback;
import app.ads.AdManager;
import lockpin.PinListener;
import adconfig.AdConfig;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.ads.AdView;

public class PinSetup extends BaseActivity {
    @BindView(R.id.setup_pin_lock_view)
    public PinLockView pinLockView;
    @BindView(R.id.setup_indicator)
    public TextView indicator;
    @BindView(R.id.txtoldnewpin)
    public TextView oldNewPin;
    @BindView(R.id.textswitch)
    public LinearLayout textswitch;
    @BindView(R.id.indicator_dots)
    public IndicatorDots mIndicatorDots;

    public PrefsHelper prefs;
    /**
     * 0 while the stored PIN must be re-entered, 1 while a new PIN is being chosen; onCreate
     * starts it at 1 when the stored PIN is empty.
     */
    public int setupStep = 0;
    /**
     * Set on each completion, but the comparisons below use the pin argument directly.
     */
    public String enteredPin = null;
    /**
     * The credentials wiped when the old PIN is verified, put back by onDestroy when no new one
     * was saved.
     */
    public String oldPin, oldPattern;
    public AdManager adManager = null;
    public FrameLayout nativeAdContainer;

    public LinearLayout bannerContainer;
    /**
     * Null when no banner id is configured; the lifecycle methods check it before use.
     */
    public AdView bannerAd = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pin_setup);


        super.onCreate(savedInstanceState);

        Window window = PinSetup.this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(PinSetup.this, R.color.Black));
        // Binds the fields through PinSetup_ViewBinding. It must follow setContentView and come
        // before any use of the bound views.
        ButterKnife.bind(this);

        prefs = new PrefsHelper(this);
        // Flagged setups show the new-PIN label from the start, since they never check an old PIN.
        if (prefs.getBoolean("NEW") || prefs.getBoolean("is_forgot")) {
            oldNewPin.setText(getString(R.string.typenewpin));
        }

        adManager = new AdManager();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        String nativeAdId = AdConfig.getAdUnitId(this, getString(R.string.Native_Ads_StartActivity));
        // The native ad and txtSpace appear only for a non-empty unit id from AdConfig.
        if (!nativeAdId.equals("")) {
            adManager = new AdManager();
            findViewById(R.id.txtSpace).setVisibility(View.VISIBLE);
            adManager.loadNativeAd(this, nativeAdContainer, nativeAdId);
        } else {
            findViewById(R.id.txtSpace).setVisibility(View.GONE);
        }

		bannerContainer = findViewById(R.id.banner_container);

		String bannerId = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_MainActivity));
		if (!bannerId.equals("")) {
			bannerAd = adManager.loadBanner(this, bannerId, bannerContainer);
		}

        //first time
        if (StringUtils.equals(prefs.getString("PIN"), "")) {
            // With no stored PIN there is nothing to verify. Example: stored PIN "" and entry
            // "1234" fail the match check, skip the shake because the step is not 0, and open the
            // confirm dialog.
            setupStep = 1;
            oldNewPin.setText(getString(R.string.typenewpin));
        }
        // Offers pattern setup only when neither a PIN nor a pattern is stored.
        if (prefs.getString("PIN").equals("") && prefs.getString("PATTERN").equals("null")) {

            this.textswitch.setVisibility(View.VISIBLE);
        } else {
            this.textswitch.setVisibility(View.GONE);
        }


        this.textswitch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // PatternSetup starts only when the interstitial callback reports the ad closed.
                MyApplication.instance.mobileAdsHelper
                        .showInterstitial(PinSetup.this, new AdCallback() {
                            @Override
                            public void onAdClosed() {

                                Intent setupActivity = new Intent(PinSetup.this, PatternSetup.class);
                                startActivity(setupActivity);

                            }
                        }, PinSetup.this.getString(R.string.Interstitial_Ads_back));

            }
        });


        // Attaches the dot indicator before the listener is set.
        this.pinLockView.attachIndicatorDots(this.mIndicatorDots);
        this.pinLockView.setPinLockListener(new PinListener() {
            @Override
            public void onPinChange(String pin) {
                // Copies the digits typed so far into the indicator text on each change.
                indicator.setText(pin);
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onComplete(String pin) {
                enteredPin = pin;

                //new setup or forgotten lock: confirm the entered pin
                if (prefs.getBoolean("NEW") || prefs.getBoolean("is_forgot")) {
                    // Flagged setups confirm every completed PIN regardless of setupStep; Ok
                    // passes a PinSetupCompleteCallback on this activity to the interstitial
                    // helper.
                    Typeface face = Typeface.createFromAsset(
                            getApplicationContext()
                                    .getAssets(),
                            "fonts/AppFont.ttf");
                    ConfirmDialog.ConfirmDialogBuilder builder =
                            new ConfirmDialog.ConfirmDialogBuilder(PinSetup.this);

                        builder.setPositiveCallback(new ConfirmDialog.AppDialogCallback() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {

                                MyApplication.instance.mobileAdsHelper
                                        .showInterstitial(PinSetup.this,
                                                new PinSetupCompleteCallback(PinSetup.this), PinSetup.this.getString(R.string.Interstitial_Ads_back));




                            }
                        });

                    builder.setNegativeCallback(new ConfirmDialog.AppDialogCallback() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            // Clears the typed digits so that a new PIN can be entered.
                            pinLockView.resetPinLockView();
                        }
                    });


            builder.setTitle(R.string.setpintitle);
                    builder.setMessage(R.string.setpinsubtitle);

                    builder.setPositiveText("Ok")
                            .setNegativeText("Try Again")
                            .setStyle(1)
                            .setMessageFont(face)
                            .setTitleFont(face)
                            .setTitleAlignment(GravityEnum.START)
                            .setMessageAlignment(GravityEnum.START)
                            .build();
                    builder.show();


                } else {
                    //user already has entered a pin
                    if (StringUtils.equals(prefs.getString("PIN"), pin)) {

                        // Only the first correct entry, made at step 0, advances the setup; a
                        // match at step 1 falls through to the checks below.
                        if (setupStep == 0) {
                            setupStep = 1;
                            pinLockView.resetPinLockView();


                            oldNewPin.setText(getString(R.string.typenewpin));


                            // Both stored credentials are cleared before a replacement exists, so
                            // the switch to the other lock type becomes visible; leaving the
                            // screen before a new one is saved puts them back (onDestroy).
                            oldPin = prefs.getString("PIN");
                            oldPattern = prefs.getString("PATTERN");
                            prefs.setString("PIN", "");
                            prefs.setString("PATTERN", "null");
                            // Re-applies the visibility rule to the cleared values, which now
                            // shows the switch to pattern setup.
                            if (prefs.getString("PIN").equals("") && prefs.getString("PATTERN").equals("null")) {

                                textswitch.setVisibility(View.VISIBLE);
                            } else {
                                textswitch.setVisibility(View.GONE);
                            }
                            return;
                        }
                    }

                    // A wrong PIN at step 0 shakes the keypad and clears the digits as the
                    // animation starts; nothing else runs for that entry.
                    if (!StringUtils.equals(prefs.getString("PIN"), pin) && setupStep == 0) {

                        YoYo.with(Techniques.Shake).withListener(new Animator.AnimatorListener() {
                            public void onAnimationCancel(Animator animation) {
                            }

                            public void onAnimationEnd(Animator animation) {
                            }

                            public void onAnimationRepeat(Animator animation) {
                            }

                            public void onAnimationStart(Animator animation) {
                                pinLockView.resetPinLockView();
                            }
                        }).playOn(pinLockView);

                    } else if (setupStep == 1) {

                            // At step 1 the dialog uses named callbacks: Ok goes to
                            // PinConfirmCallback and Try Again goes to PinRetryCallback, both
                            // built on this activity.
                            Typeface face = Typeface.createFromAsset(
                                    getApplicationContext()
                                            .getAssets(),
                                    "fonts/AppFont.ttf");
                            ConfirmDialog.ConfirmDialogBuilder builder =
                                    new ConfirmDialog.ConfirmDialogBuilder(PinSetup.this);


                                builder.setPositiveCallback(new PinConfirmCallback(PinSetup.this));

                                builder.setNegativeCallback(new PinRetryCallback(PinSetup.this));
                                builder.setTitle(R.string.setpintitle);
                                builder.setMessage(R.string.setpinsubtitle);

                                builder.setPositiveText("Ok")
                                        .setNegativeText("Try Again")
                                        .setStyle(1)
                                        .setMessageFont(face)
                                        .setTitleFont(face)
                                        .setTitleAlignment(GravityEnum.START)
                                        .setMessageAlignment(GravityEnum.START)
                                        .build();
                                builder.show();


                    }

                }


            }
        });


    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1234, arriving when the overlay permission is granted,
        // rebuilds the activity so onCreate runs again.
        if (requestCode == 1234 && Settings.canDrawOverlays(this)) {
            recreate();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Same restore rule as PatternSetup: it applies only after a verification, and only while
        // both keys still hold the cleared pair "" and "null".
        if (oldPin != null && prefs.getString("PIN").equals("") && prefs.getString("PATTERN").equals("null")) {
            prefs.setString("PIN", oldPin);
            prefs.setString("PATTERN", oldPattern);
        }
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
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }


}
