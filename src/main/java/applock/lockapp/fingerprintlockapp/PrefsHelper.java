/*
 * Wraps the app's default SharedPreferences. Reads return false or an empty string for absent
 * keys. Writes go through apply, which updates the in-memory values at once and saves to disk in
 * the background.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Objects;

public final class PrefsHelper {

    public SharedPreferences prefs;

    public PrefsHelper(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String name) {
        return this.prefs.getBoolean(name, false);
    }

    public String getString(String name) {
        return this.prefs.getString(name, "");
    }

    /**
     * Tells an absent key apart from one stored as false or as an empty string, which the two
     * getters cannot do.
     */
    public boolean contains(String name) {
        return this.prefs.contains(name);
    }

    public void setBoolean(String name, boolean value) {
        this.prefs.edit().putBoolean(name, value).apply();
    }

    public void setString(String name, String value) {
        // A null value throws NullPointerException before anything is written.
        this.prefs.edit().putString(name, Objects.requireNonNull(value)).apply();
    }
}
