/*
 * Assigns PatternSetup's three bound views (the prompt label, the pattern grid and the switch row)
 * by id when ButterKnife.bind runs. A missing id or a view of the wrong type throws an exception
 * rather than leaving a field null.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.andrognito.patternlockview.PatternLockView;

import butterknife.internal.Utils;

public class PatternSetup_ViewBinding implements Unbinder {
    public PatternSetup_ViewBinding(PatternSetup patternSetup, View view) {
        super();
        // The inner call finds the view and the outer call checks its type; the quoted field name
        // appears only in the error message.
        patternSetup.oldNewPattern = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txtoldnewpattern, "field \'oldNewPattern\'"),
                R.id.txtoldnewpattern, "field \'oldNewPattern\'", TextView.class);
        patternSetup.patternLockView = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.setup_pattern_lock_view,
                        "field \'patternLockView\'"), R.id.setup_pattern_lock_view,
                "field \'patternLockView\'", PatternLockView.class);
        patternSetup.textswitch = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.textswitch, "field \'textswitch\'"),
                R.id.textswitch, "field \'textswitch\'", LinearLayout.class);
    }

    @Override
    public void unbind() {

    }
}
