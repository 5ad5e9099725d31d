// Stand-in for the Firebase Messaging internal FcmBroadcastProcessor (dead code only).
package messaging.transport;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class ConsentIntentHelper {
    public static final Object lock = new Object();

    public static Task bindToService(Context context, Intent intent) {
        return null;
    }
}
