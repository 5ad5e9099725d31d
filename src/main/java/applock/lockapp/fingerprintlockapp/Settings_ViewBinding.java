/*
 * Wires the Settings screen to its layout. The constructor looks up each needed view by id, stores
 * it in the screen's fields, and attaches debounced click listeners that call the screen's action
 * methods. Views that carry a click listener are also kept here so unbind can detach them. The
 * constructor must run after the layout is inflated, since every lookup is required and fails if
 * its id is absent.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import applock.lockapp.fingerprintlockapp.DayNightSwitch.DayNightSwitch;

import butterknife.Unbinder;

import com.suke.widget.SwitchButton;

import butterknife.internal.Utils;

public class Settings_ViewBinding implements Unbinder {
    /**
     * The five clickable views, held only so unbind can clear their listeners; they are null after
     * unbind.
     */
    public View change_pattern;
    public View change_ques;
    public View change_pin;
    public View privacy_policy;
    public View tutorial;

    /**
     * view is the root to search and settings receives the bound fields. Each findRequiredView
     * throws, with the quoted field or method name in its message, when the id is not found under
     * view, so a renamed id fails here at bind time rather than as a later null.
     */
    public Settings_ViewBinding(Settings settings, View view) {
        settings.FprintLayout = Utils.findRequiredView(view, R.id.use_fingerprint_layout, "field 'FprintLayout'");
        // castView also checks that the found view is of the given class and throws if not, for
        // example if dayornight were changed to a plain View in the layout.
        settings.dayNightSwitch = Utils.castView(Utils.findRequiredView(view, R.id.dayornight, "field 'dayNightSwitch'"), R.id.dayornight, "field 'dayNightSwitch'", DayNightSwitch.class);
        settings.pattern_settings = Utils.findRequiredView(view, R.id.pattern_settings, "field 'pattern_settings'");
        settings.pattern_visible = Utils.castView(Utils.findRequiredView(view, R.id.pattern_visible, "field 'pattern_visible'"), R.id.pattern_visible, "field 'pattern_visible'", SwitchButton.class);
        settings.pin_settings = Utils.findRequiredView(view, R.id.pin_settings, "field 'pin_settings'");
        settings.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.settings_progress, "field 'progressBar'"), R.id.settings_progress, "field 'progressBar'", ProgressBar.class);
        settings.stealth_settings = Utils.findRequiredView(view, R.id.stealth_settings, "field 'stealth_settings'");
        settings.textView = Utils.castView(Utils.findRequiredView(view, R.id.fr_lang, "field 'textView'"), R.id.fr_lang, "field 'textView'", TextView.class);
        settings.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
        settings.use_alert = Utils.castView(Utils.findRequiredView(view, R.id.use_alert, "field 'use_alert'"), R.id.use_alert, "field 'use_alert'", SwitchButton.class);
        settings.use_default_code = Utils.castView(Utils.findRequiredView(view, R.id.use_default_code, "field 'use_default_code'"), R.id.use_default_code, "field 'use_default_code'", SwitchButton.class);
        settings.use_fprint = Utils.castView(Utils.findRequiredView(view, R.id.use_fingerprint, "field 'use_fprint'"), R.id.use_fingerprint, "field 'use_fprint'", SwitchButton.class);
        settings.use_pattern = Utils.castView(Utils.findRequiredView(view, R.id.use_pattern, "field 'use_pattern'"), R.id.use_pattern, "field 'use_pattern'", SwitchButton.class);
        settings.use_pin = Utils.castView(Utils.findRequiredView(view, R.id.use_pin, "field 'use_pin'"), R.id.use_pin, "field 'use_pin'", SwitchButton.class);
        settings.use_pin_code = Utils.castView(Utils.findRequiredView(view, R.id.use_pin_code, "field 'use_pin_code'"), R.id.use_pin_code, "field 'use_pin_code'", SwitchButton.class);
        settings.use_stealth = Utils.castView(Utils.findRequiredView(view, R.id.use_stealth, "field 'use_stealth'"), R.id.use_stealth, "field 'use_stealth'", SwitchButton.class);
        // The listeners hold settings strongly, which is why unbind detaches them from the views.
        View changePatternView = Utils.findRequiredView(view, R.id.change_pattern, "method 'change_pattern'");
        this.change_pattern = changePatternView;
        changePatternView.setOnClickListener(new ChangePatternClickListener(settings));
        View privacyPolicyView = Utils.findRequiredView(view, R.id.privacy_policy, "method 'privacy_policy'");
        this.privacy_policy = privacyPolicyView;
        privacyPolicyView.setOnClickListener(new PrivacyPolicyClickListener(settings));
        View tutorialView = Utils.findRequiredView(view, R.id.tutorial, "method 'tutorial'");
        this.tutorial = tutorialView;
        tutorialView.setOnClickListener(new TutorialClickListener(settings));
        View changePinView = Utils.findRequiredView(view, R.id.change_pin, "method 'change_pin'");
        this.change_pin = changePinView;
        changePinView.setOnClickListener(new ChangePinClickListener(settings));
        // The change_ques action is bound to the security_ques_settings id, not an id named
        // change_ques, so that is the id the layout must keep.
        View changeQuesView = Utils.findRequiredView(view, R.id.security_ques_settings, "method 'change_ques'");
        this.change_ques = changeQuesView;
        changeQuesView.setOnClickListener(new ChangeQuesClickListener(settings));
    }

    @Override
    public void unbind() {
        // Detaches each listener first and then drops the view, so no view keeps a path back to
        // the Settings screen through its listener.
        change_pattern.setOnClickListener(null);
        change_pattern = null;
        privacy_policy.setOnClickListener(null);
        privacy_policy = null;
        tutorial.setOnClickListener(null);
        tutorial = null;
        change_pin.setOnClickListener(null);
        change_pin = null;
        change_ques.setOnClickListener(null);
        change_ques = null;
    }
}
