/*
 * Assigns PinSetup's five bound views from the inflated layout when ButterKnife.bind runs in
 * PinSetup. Each id is looked up with findRequiredView, and the result is then checked against the
 * field's type with findRequiredViewAsType.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import butterknife.internal.Utils;

public class PinSetup_ViewBinding implements Unbinder {
    public PinSetup_ViewBinding(PinSetup pinSetup, View view) {
        super();
        // The quoted field name only feeds the exception message, which is thrown when the id is
        // missing from the layout or the view has another type.
        pinSetup.indicator = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.setup_indicator, "field \'indicator\'"),
                R.id.setup_indicator, "field \'indicator\'", TextView.class);
        pinSetup.mIndicatorDots = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.indicator_dots,
                        "field \'mIndicatorDots\'"), R.id.indicator_dots,
                "field \'mIndicatorDots\'", IndicatorDots.class);
        pinSetup.oldNewPin = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txtoldnewpin, "field \'oldNewPin\'"),
                R.id.txtoldnewpin, "field \'oldNewPin\'", TextView.class);
        pinSetup.pinLockView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.setup_pin_lock_view, "field \'pinLockView\'"),
                R.id.setup_pin_lock_view, "field \'pinLockView\'", PinLockView.class);
        pinSetup.textswitch = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.textswitch, "field \'textswitch\'"),
                R.id.textswitch, "field \'textswitch\'", LinearLayout.class);
    }

    /**
     * Releases nothing; the fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }
}
