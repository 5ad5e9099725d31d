package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;

import z2.ViewBinder;

/**
 * Binds the five required views of PinSetup by id. A missing id or wrong view type fails with the
 * quoted field name.
 */
public class PinSetup_ViewBinding implements Unbinder {
    public PinSetup_ViewBinding(PinSetup pinSetup, View view) {
        super();
        pinSetup.indicator = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.setup_indicator, "field \'indicator\'"),
                R.IdResources.setup_indicator, "field \'indicator\'", TextView.class);
        pinSetup.mIndicatorDots = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.indicator_dots,
                        "field \'mIndicatorDots\'"), R.IdResources.indicator_dots,
                "field \'mIndicatorDots\'", IndicatorDots.class);
        pinSetup.oldNewPin = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.txtoldnewpin, "field \'oldNewPin\'"),
                R.IdResources.txtoldnewpin, "field \'oldNewPin\'", TextView.class);
        pinSetup.pinLockView = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.setup_pin_lock_view, "field \'pinLockView\'"),
                R.IdResources.setup_pin_lock_view, "field \'pinLockView\'", PinLockView.class);
        pinSetup.textswitch = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.textswitch, "field \'textswitch\'"),
                R.IdResources.textswitch, "field \'textswitch\'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
