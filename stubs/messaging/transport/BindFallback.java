// Stand-in for the Firebase Messaging continuation run once a start has fallen back to binding the
// messaging service (named only by dead code).
package messaging.transport;

import com.google.android.gms.tasks.Continuation;

public final class BindFallback {
    public static Continuation continuation;
}
