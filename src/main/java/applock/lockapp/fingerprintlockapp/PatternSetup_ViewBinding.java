package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.andrognito.patternlockview.PatternLockView;

import z2.ViewBinder;

/**
 * Binds the three required views of PatternSetup by id. Each lookup names its field so a missing
 * or mistyped view can be identified.
 */
public class PatternSetup_ViewBinding implements Unbinder {
    public PatternSetup_ViewBinding(PatternSetup patternSetup, View view) {
        super();
        patternSetup.oldNewPattern = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.txtoldnewpattern, "field \'oldNewPattern\'"),
                R.IdResources.txtoldnewpattern, "field \'oldNewPattern\'", TextView.class);
        patternSetup.patternLockView = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.setup_pattern_lock_view,
                        "field \'patternLockView\'"), R.IdResources.setup_pattern_lock_view,
                "field \'patternLockView\'", PatternLockView.class);
        patternSetup.textswitch = ViewBinder.findRequiredViewAsType(ViewBinder.findRequiredView(view, R.IdResources.textswitch, "field \'textswitch\'"),
                R.IdResources.textswitch, "field \'textswitch\'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
