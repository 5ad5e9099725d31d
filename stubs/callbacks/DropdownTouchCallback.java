// Stand-in for Material's dropdown touch-exploration callback (named only by dead code).
package callbacks;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public class DropdownTouchCallback implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public Object target;

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
    }
}
