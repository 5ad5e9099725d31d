// Stand-in for androidx.core ViewCompat (named only by dead code).
package viewsupport;

import android.view.View;

public final class ViewSupport {
    public static final class AccessibilityCalls {
        public static void setImportantForAccessibility(View view, int mode) {
            view.setImportantForAccessibility(mode);
        }
    }
}
