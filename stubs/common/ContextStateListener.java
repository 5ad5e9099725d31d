// Stand-in for a library listener told of a state change in a context (named only by dead code).
package common;

import android.content.Context;

public interface ContextStateListener {
    void onStateChanged(boolean enabled, Context context, StateDetails details);
}
