/*
 * Binds MainActivity's views from the inflated layout: each id is looked up as a required view,
 * cast to the field's type and stored on the target, and the security changer and forgot link also
 * get click listeners. ButterKnife's Utils throw an IllegalStateException naming the field when an
 * id is missing or has the wrong type.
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

public class MainActivity_ViewBinding implements Unbinder {
  public View changerView;

  public View forgotPinView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    View view;
    // The changer and forgot views are also kept in fields of this binding; forgot clicks reach
    // MainActivity.forgot() through ForgotClickListener.
    view = Utils.findRequiredView(source, R.id.security_changer, "field 'changer' and method 'setChanger'");
    target.changer = Utils.castView(view, R.id.security_changer, "field 'changer'", ImageView.class);
    changerView = view;
    view.setOnClickListener(new MainChangerClickListener(target));
    view = Utils.findRequiredView(source, R.id.forgot_pin, "field 'forgotPin' and method 'forgot'");
    target.forgotPin = Utils.castView(view, R.id.forgot_pin, "field 'forgotPin'", TextView.class);
    forgotPinView = view;
    view.setOnClickListener(new ForgotClickListener(target));
    target.mIndicatorDots = Utils.castView(Utils.findRequiredView(source, R.id.indicator_dots, "field 'mIndicatorDots'"), R.id.indicator_dots, "field 'mIndicatorDots'", IndicatorDots.class);
    target.mPatternLockView = Utils.castView(Utils.findRequiredView(source, R.id.pattern_lock_view, "field 'mPatternLockView'"), R.id.pattern_lock_view, "field 'mPatternLockView'", PatternLockView.class);
    target.mPinLockView = Utils.castView(Utils.findRequiredView(source, R.id.pin_lock_view, "field 'mPinLockView'"), R.id.pin_lock_view, "field 'mPinLockView'", PinLockView.class);
    // The two layouts are bound as plain Views because only their visibility is toggled.
    target.patternLayout = Utils.findRequiredView(source, R.id.PatternLayout, "field 'patternLayout'");
    target.pinLayout = Utils.findRequiredView(source, R.id.PinLayout, "field 'pinLayout'");
  }

  @Override
  public void unbind() {}
}
