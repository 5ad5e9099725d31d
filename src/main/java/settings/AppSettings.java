/*
 * Thin static wrappers over the default SharedPreferences. Reads return false or an empty string
 * for a missing key. Writes use apply, so they reach disk in the background but are seen at once
 * by later reads in the same process. Ints can be saved here but are read elsewhere.
 */
package settings;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Stores the remote-config values in the default shared preferences, where AdManager also reads
 * AdThreshold and AdMaxDisplay.
 */
public final class AppSettings {
    public static boolean readBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static String readString(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }
}
