/*
 * Lets the user pick a security question from a spinner and type an answer, keeping both in
 * preferences through PrefsHelper. onCreate restores the saved question index and answer, wires
 * the skip link and loads a banner. save() is reached from the binding's debounced save button.
 * Skip and save both go through an interstitial, and their effects (clearing "NEW", storing the
 * answer, opening Navigation) run only in onAdClosed. The banner follows the activity's pause,
 * resume and destroy.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.ads.AdCallback;
import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import adconfig.AdConfig;

public class SecurityQuestion extends BaseActivity {
    /**
     * Looked up by hand in onCreate rather than bound, so it is null until then.
     */
    public Spinner questionSpinner;
    @BindView(R.id.answer)
    public EditText answer;
    @BindView(R.id.skip)
    public TextView skip;
    public PrefsHelper prefs;
    public LinearLayout bannerContainer;
    public AdView bannerAd = null;
    public AdManager adManager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_security_question);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.Black));
        ButterKnife.bind(this);

        questionSpinner = findViewById(R.id.questions);
        prefs = new PrefsHelper(this);

        // The skip link is shown only while "NEW" is set, but its listener is attached either way.
        if (prefs.getBoolean("NEW")) {
            skip.setVisibility(View.VISIBLE);
        }
        // The skip path runs only from the ad callback, so "NEW" is cleared and navigation happens
        // only when onAdClosed fires.
        skip.setOnClickListener(v -> MyApplication.instance.mobileAdsHelper.showInterstitial(SecurityQuestion.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                prefs.setBoolean("NEW", false);
                startActivity(new Intent(SecurityQuestion.this, Navigation.class));
                finish();
            }
        }, SecurityQuestion.this.getString(R.string.Interstitial_Ads_back)));

        // Banner ad
        adManager = new AdManager();
        bannerContainer = findViewById(R.id.banner_container);
        // A banner loads only when AdConfig returns a non-empty unit id. Otherwise bannerAd stays
        // null, and the lifecycle methods below skip it.
        String bannerId = AdConfig.getAdUnitId(this, getString(R.string.Banner_Ads_StatusSaverActivity));
        if (!bannerId.equals("")) {
            bannerAd = adManager.loadBanner(this, bannerId, bannerContainer);
        }

        questionSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.stringArray, R.layout.spinner_item));
        // Restores the last chosen position from the "question_id" int, defaulting to the first
        // item (0). The listener below writes the index back on each selection, so the stored
        // index follows the spinner across visits.
        questionSpinner.setSelection(prefs.prefs.getInt("question_id", 0));
        answer.setText(prefs.getString("answer"));
        questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                prefs.prefs.edit().putInt("question_id", i).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * The annotation carries no id. SecurityQuestion_ViewBinding connects btn_save to this method
     * through SaveClickAction.
     */
    @OnClick
    public void save() {
        MyApplication.instance.mobileAdsHelper.showInterstitial(SecurityQuestion.this, new AdCallback() {
            @Override
            public void onAdClosed() {
                // The answer is lower-cased before the empty check and storage, so "Blue Sky" is
                // stored as "blue sky". An empty field leaves the stored answer unchanged and
                // shows an error on the field instead.
                String answerText = answer.getText().toString().toLowerCase();
                if (!answerText.isEmpty()) {
                    prefs.setString("answer", answerText);
                    ToastUtils.showShort("Saved Successfully");
                    // Both branches open Navigation and finish. The only difference is that a set
                    // "NEW" flag is cleared, which hides the skip link on later visits.
                    if (prefs.getBoolean("NEW")) {
                        prefs.setBoolean("NEW", false);
                        startActivity(new Intent(SecurityQuestion.this, Navigation.class));
                        finish();
                    } else {
                        startActivity(new Intent(SecurityQuestion.this, Navigation.class));
                        finish();
                    }
                } else answer.setError("Must not be empty");
            }
        }, SecurityQuestion.this.getString(R.string.Interstitial_Ads_back));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannerAd is null when no unit id was configured, hence the same check in each lifecycle
        // method.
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

}
