// Stand-in for the androidx.core AccessibilityClickableSpanCompat host (named only by dead code).
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityHost {
    public AccessibilityNodeInfoCompat nodeInfo;
}
