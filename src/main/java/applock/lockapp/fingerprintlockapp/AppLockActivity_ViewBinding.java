/*
 * Binds AppLockActivity's view fields to their layout views by ID, with findRequiredView failing
 * for any ID missing from the layout. It also wires the security_changer view, as both the changer
 * field and a click target. Clicks go through AppLockChangerClickListener to setChanger.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

public class AppLockActivity_ViewBinding implements Unbinder {
    /**
     * Holds the changer view that received the click listener.
     */
    public View changerView;

    public AppLockActivity_ViewBinding(AppLockActivity activity, View view) {
        activity.app_logo = Utils.castView(Utils.findRequiredView(view, R.id.app_logo, "field 'app_logo'"), R.id.app_logo, "field 'app_logo'", ImageView.class);
        activity.app_name = Utils.castView(Utils.findRequiredView(view, R.id.app_name, "field 'app_name'"), R.id.app_name, "field 'app_name'", TextView.class);
        View securityChanger = Utils.findRequiredView(view, R.id.security_changer, "field 'changer' and method 'setChanger'");
        activity.changer = Utils.castView(securityChanger, R.id.security_changer, "field 'changer'", ImageView.class);
        this.changerView = securityChanger;
        // Clicks on security_changer reach setChanger through the debouncing listener.
        securityChanger.setOnClickListener(new AppLockChangerClickListener(activity));
        activity.fingerprintImage = Utils.castView(Utils.findRequiredView(view, R.id.fingerprint_image, "field 'fingerprintImage'"), R.id.fingerprint_image, "field 'fingerprintImage'", ImageView.class);
        activity.mIndicatorDots = Utils.castView(Utils.findRequiredView(view, R.id.indicator_dots, "field 'mIndicatorDots'"), R.id.indicator_dots, "field 'mIndicatorDots'", IndicatorDots.class);
        activity.mPatternLockView = Utils.castView(Utils.findRequiredView(view, R.id.pattern_lock_view, "field 'mPatternLockView'"), R.id.pattern_lock_view, "field 'mPatternLockView'", PatternLockView.class);
        activity.mPinLockView = Utils.castView(Utils.findRequiredView(view, R.id.pin_lock_view, "field 'mPinLockView'"), R.id.pin_lock_view, "field 'mPinLockView'", PinLockView.class);
        activity.patternLayout = Utils.findRequiredView(view, R.id.PatternLayout, "field 'patternLayout'");
        activity.pinLayout = Utils.findRequiredView(view, R.id.PinLayout, "field 'pinLayout'");
    }

    /**
     * Left empty, so the bound fields and the click listener stay in place after unbind.
     */
    public void unbind() {

    }
}
