// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package signals;

import android.content.Context;

import java.util.Map;

import org.json.JSONObject;

/**
 * Every method ignores its arguments and returns null rather than a JSONObject.
 */
public final class SignalUtils {
    public static JSONObject getAssetViewSignal(Context context, Map assets, Map clickable, Object options, Object extra) {
        return null;
    }

    public static JSONObject getAdViewSignal(Context context, Object options) {
        return null;
    }

    public static JSONObject getScrollViewSignal(Object options) {
        return null;
    }

    public static JSONObject getLockScreenSignal(Context context, Object options) {
        return null;
    }

    public static JSONObject getClickSignal(Object view, Context context, long touchStart, Object touchPoint) {
        return null;
    }
}
