/*
 * Lets the user set or replace the lock pattern, and offers a switch to PIN setup while no
 * credential is stored. Each completed drawing is encoded to a string and routed by the NEW and
 * is_forgot flags, the stored PATTERN value and setupStep. Flagged or first-time setups go to a
 * confirm dialog, while a user changing the pattern must first redraw the stored one. That match
 * moves setupStep from 0 to 1 and clears both stored credentials, keeping copies in oldPin and
 * oldPattern that onDestroy writes back if both keys are still cleared. Saving and navigation run
 * from callbacks passed to the application's interstitial helper.
 */
package applock.lockapp.fingerprintlockapp;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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

import com.andrognito.patternlockview.PatternLockView;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.List;

import app.ads.AdCallback;
import app.ads.AdManager;
import lockpattern.PatternListener;
import codec.PatternEncoder;
import adconfig.AdConfig;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.ads.AdView;

public class PatternSetup extends BaseActivity {
    /**
     * Prompt label; it switches to the draw-new-pattern text once no pattern is stored or the old
     * one has been verified. Like the other bound views, PatternSetup_ViewBinding also assigns it
     * directly.
     */
    @BindView(R.id.txtoldnewpattern)
    public TextView oldNewPattern;
    @BindView(R.id.setup_pattern_lock_view)
    public PatternLockView patternLockView;
    /**
     * Tappable row that opens PinSetup. It is visible only while PIN is empty and PATTERN is the
     * string "null", the pair that marks that no credential is stored.
     */
    @BindView(R.id.textswitch)
    public LinearLayout textswitch;
    /**
     * Created in onCreate and then used by the pattern listener, the dialogs, onDestroy and
     * onBackPressed.
     */
    public PrefsHelper prefs;
    /**
     * 0 while the stored pattern still has to be redrawn, 1 once it has matched; nothing in this
     * class sets it back to 0.
     */
    public int setupStep = 0;
    /**
     * Last completed drawing in encoded form, overwritten at the start of each onComplete before
     * any branch runs.
     */
    public String enteredPattern = null;
    /**
     * The credentials wiped when the old pattern is verified, put back by onDestroy when no new one
     * was saved.
     */
    public String oldPin, oldPattern;
    public AdManager adManager = null;
    public FrameLayout nativeAdContainer;
    public LinearLayout bannerContainer;
    /**
     * Stays null when no banner id is configured, which is why the lifecycle methods check it
     * before calling destroy, pause and resume.
     */
    public AdView bannerAd = null;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Restores only when a verification happened (oldPin is set) and both keys still hold the
        // cleared pair. Example: stored PIN "" and pattern P are verified and wiped to "" and
        // "null", then the user leaves without saving; both keys get "" and P back. Once either
        // key holds anything else, nothing is written back.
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pattern_setup);


        super.onCreate(savedInstanceState);
        Window window = PatternSetup.this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(PatternSetup.this, R.color.Black));
        // Fills the @BindView fields through PatternSetup_ViewBinding. It must come after
        // setContentView so the views exist, and before the label and the switch are touched
        // below.
        ButterKnife.bind(this);

        prefs = new PrefsHelper(this);



        // StringUtils.equals compares without throwing on a null value; the literal string "null"
        // is the marker for no stored pattern.
        if (StringUtils.equals(prefs.getString("PATTERN"), "null")) {
            oldNewPattern.setText(getString(R.string.drawnewpattern));

        }
        // The switch to PIN setup is offered only when neither credential is stored, so a user who
        // has a lock must verify it here before the switch appears.
        if (prefs.getString("PIN").equals("") && prefs.getString("PATTERN").equals("null")) {

            this.textswitch.setVisibility(View.VISIBLE);
        } else {
            this.textswitch.setVisibility(View.GONE);
        }
        adManager = new AdManager();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        String nativeAdId = AdConfig.getAdUnitId(this, getString(R.string.Native_Ads_StartActivity));
        // The native ad and the txtSpace view appear only when AdConfig returns a non-empty unit
        // id.
        if (!nativeAdId.equals("")) {
            adManager = new AdManager();
            findViewById(R.id.txtSpace).setVisibility(View.VISIBLE);
            adManager.loadNativeAd(this, nativeAdContainer, nativeAdId);
        } else {
            findViewById(R.id.txtSpace).setVisibility(View.GONE);
        }

		bannerContainer= findViewById(R.id.banner_container);

		String bannerId = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_MainActivity));
		// An empty id skips the banner and leaves bannerAd null.
		if (!bannerId.equals("")) {
			bannerAd = adManager.loadBanner(this, bannerId, bannerContainer);
		}

        this.textswitch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // PinSetup is started only from onAdClosed of this callback, so navigation waits
                // for the ad helper to report the ad closed. This activity is not finished here.
                MyApplication.instance.mobileAdsHelper
                        .showInterstitial(PatternSetup.this, new AdCallback() {
                            @Override
                            public void onAdClosed() {

                                Intent setupActivity = new Intent(PatternSetup.this, PinSetup.class);
                                startActivity(setupActivity);

                            }
                        }, PatternSetup.this.getString(R.string.Interstitial_Ads_back));
            }
        });

        this.patternLockView.addPatternLockListener(new PatternListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress() {
            }

            @Override
            public void onCleared() {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // Encoded to a string so it can be compared with the stored PATTERN value.
                enteredPattern = PatternEncoder.encode(patternLockView, pattern);

                //new setup or forgotten lock: confirm the drawn pattern
                if (prefs.getBoolean("NEW") || prefs.getBoolean("is_forgot")) {
                    // Flagged setups never check an old pattern: every completion opens the
                    // confirm dialog, whatever setupStep is.
                    Typeface face = Typeface.createFromAsset(
                            getApplicationContext()
                                    .getAssets(),
                            "fonts/AppFont.ttf");
                    ConfirmDialog.ConfirmDialogBuilder builder =
                            new ConfirmDialog.ConfirmDialogBuilder(PatternSetup.this);

                    // Ok hands a PatternForgotAction built on this activity to the interstitial
                    // helper instead of acting in the click itself.
                    builder.setPositiveCallback(new ConfirmDialog.AppDialogCallback() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {

                            MyApplication.instance.mobileAdsHelper
                                    .showInterstitial(PatternSetup.this, new PatternForgotAction(PatternSetup.this), PatternSetup.this.getString(R.string.Interstitial_Ads_back));

                        }
                    });

                    // Try Again only clears the drawn dots; enteredPattern keeps its value until
                    // the next completion replaces it.
                    builder.setNegativeCallback(new ConfirmDialog.AppDialogCallback() {
                        @Override
                        public void onClick(ConfirmDialog dialog) {
                            patternLockView.clearPattern();
                        }
                    });


                    builder.setTitle(R.string.setpatterntitle);
                    builder.setMessage(R.string.setpatternsubtitle);

                    // The chained setters configure the builder and build() is called on it, then
                    // show() is called on the builder itself.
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

                    //1-st time pattern set:
                    if (StringUtils.equals(prefs.getString("PATTERN"), "null")) {

                        // After a verification the stored value is also "null", so at setupStep 1
                        // a newly drawn pattern takes this branch too and returns before the step
                        // checks further down.
                        Typeface face = Typeface.createFromAsset(
                                getApplicationContext()
                                        .getAssets(),
                                "fonts/AppFont.ttf");
                        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(PatternSetup.this);

                        // Ok passes a SavePatternCallback on this activity to the interstitial
                        // helper; the return after show keeps the old-pattern checks from running
                        // for this drawing.
                        builder.setPositiveCallback(new ConfirmDialog.AppDialogCallback() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {

                                MyApplication.instance.mobileAdsHelper
                                        .showInterstitial(PatternSetup.this, new SavePatternCallback(PatternSetup.this), PatternSetup.this.getString(R.string.Interstitial_Ads_back));


                            }
                        });

                        builder.setNegativeCallback(new ConfirmDialog.AppDialogCallback() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {

                                patternLockView.clearPattern();

                            }
                        });


                        builder.setTitle(R.string.setpatterntitle);
                        builder.setMessage(R.string.setpatternsubtitle);

                        builder.setPositiveText("Ok")
                                .setNegativeText("Try Again")
                                .setStyle(1)
                                .setMessageFont(face)
                                .setTitleFont(face)
                                .setTitleAlignment(GravityEnum.START)
                                .setMessageAlignment(GravityEnum.START)
                                .build();
                        builder.show();
                        return;
                    }
                    //user already had a pattern

                    if (StringUtils.equals(prefs.getString("PATTERN"), enteredPattern)) {

                        // A correct old pattern moves to step 1, and both stored credentials are
                        // wiped at once; leaving the screen before a new one is saved puts them
                        // back (onDestroy).
                        if (setupStep == 0) {
                            // Clearing the grid and relabelling the prompt show the user that the
                            // old pattern was accepted.
                            setupStep = 1;
                            patternLockView.clearPattern();


                            oldNewPattern.setText(getString(R.string.drawnewpattern));


                            // Order matters: the copies have to be read before the two setString
                            // calls overwrite them.
                            oldPin = prefs.getString("PIN");
                            oldPattern = prefs.getString("PATTERN");
                            prefs.setString("PIN", "");
                            prefs.setString("PATTERN", "null");
                            // Re-applies the visibility rule from onCreate to the values just
                            // written, which now offers the switch to PIN setup.
                            if (prefs.getString("PIN").equals("") && prefs.getString("PATTERN").equals("null")) {

                                textswitch.setVisibility(View.VISIBLE);
                            } else {
                                textswitch.setVisibility(View.GONE);
                            }
                            return;
                        }
                    }

                    // A wrong pattern at step 0 plays a rubber-band animation on the grid. The
                    // grid is cleared when the animation starts, so the wrong dots vanish at once,
                    // and the return ends handling.
                    if (!StringUtils.equals(prefs.getString("PATTERN"), enteredPattern) && setupStep == 0) {
                        YoYo.with(Techniques.RubberBand).withListener(new Animator.AnimatorListener() {
                            public void onAnimationCancel(Animator animation) {
                            }

                            public void onAnimationEnd(Animator animation) {
                            }

                            public void onAnimationRepeat(Animator animation) {
                            }

                            public void onAnimationStart(Animator animation) {
                                patternLockView.clearPattern();
                            }
                        }).playOn(patternLockView);
                        return;
                    } else if (setupStep == 1) {

                        // Reached at setupStep 1 only when the stored PATTERN is not "null". The
                        // dialog matches the first-time one and saves through SavePatternCallback.
                        Typeface face = Typeface.createFromAsset(
                                getApplicationContext()
                                        .getAssets(),
                                "fonts/AppFont.ttf");

                        ConfirmDialog.ConfirmDialogBuilder builder =
                                new ConfirmDialog.ConfirmDialogBuilder(PatternSetup.this);

                        builder.setPositiveCallback(new ConfirmDialog.AppDialogCallback() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {

                                MyApplication.instance.mobileAdsHelper
                                        .showInterstitial(PatternSetup.this, new SavePatternCallback(PatternSetup.this), PatternSetup.this.getString(R.string.Interstitial_Ads_back));

                            }
                        });

                        builder.setNegativeCallback(new ConfirmDialog.AppDialogCallback() {
                            @Override
                            public void onClick(ConfirmDialog dialog) {
                                patternLockView.clearPattern();
                            }
                        });


                        builder.setTitle(R.string.setpatterntitle);
                        builder.setMessage(R.string.setpatternsubtitle);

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
    public final void onBackPressed() {
        // Back is refused with a toast while no pattern is stored, which includes the state right
        // after the old pattern was verified and wiped.
        if (StringUtils.equals(prefs.getString("PATTERN"), "null")) {
            ToastUtils.showShort("Please set a pattern first!");
        } else {
            super.onBackPressed();
        }


    }


}
