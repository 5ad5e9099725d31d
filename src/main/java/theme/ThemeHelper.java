package theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

import applock.lockapp.fingerprintlockapp.R;

/**
 * The app's day/night theme ("night_mode") and language ("LANGUAGE") choice, kept in the default
 * preferences and applied to an activity before its layout is inflated.
 */
public class ThemeHelper {
    /**
     * Set when the theme was switched in Settings, so leaving Settings restarts the screens.
     */
    public static boolean themeChanged;

    /**
     * The default preferences, where Settings writes the same keys.
     */
    public SharedPreferences preferences;
    public final Context context;

    public ThemeHelper(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean isNightMode() {
        // A missing key means the day theme.
        return preferences.getBoolean("night_mode", false);
    }

    /**
     * Call before setContentView.
     */
    public void applyTheme() {
        // Only an Activity can take a theme; other contexts are left as they are.
        if (context instanceof Activity) {
            ((Activity) context).setTheme(isNightMode() ? R.style.AppTheme_Dark : R.style.AppTheme);
        }
    }

    /**
     * Stores the current choice once more, also under "DARK_THEME" which Settings writes.
     */
    public void saveTheme() {
        boolean night = isNightMode();
        // Both keys get the same value, so readers of either agree.
        preferences.edit().putBoolean("night_mode", night).putBoolean("DARK_THEME", night).apply();
    }

    public void applyLocale() {
        // A missing LANGUAGE falls back to English. The value is used as a language code.
        Locale locale = new Locale(preferences.getString("LANGUAGE", "en"));
        // The JVM default changes too, so Locale-dependent formatting follows the choice.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        // Updates this context's resources in place, so later string lookups use the new locale.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
