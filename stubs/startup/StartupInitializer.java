// Stand-in for Firebase's FirebaseApp.initializeApp, run by MyApplication: nothing to set up.
package startup;

import android.content.Context;

public final class StartupInitializer {
    public static void init(Context context) {
    }
}
