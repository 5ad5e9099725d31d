// Stand-in for the Google Mobile Ads internal logger.
package adinternal;

import android.util.Log;

public final class AdsLogger {
    public static void error(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
