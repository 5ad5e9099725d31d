// Stand-in for an R8-merged library interface (named only by dead code).
package j8;

import android.content.Context;

public interface ContextStateListener {
    void onStateChanged(boolean enabled, Context context, StateDetails details);
}
