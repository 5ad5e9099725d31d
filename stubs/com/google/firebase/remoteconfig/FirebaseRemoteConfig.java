// Stand-in for Firebase Remote Config com.google.firebase.remoteconfig.FirebaseRemoteConfig. The
// "server" is the local JSON file named by the system property remoteconfig.file (default
// stubs/remote-config.json, relative to the working directory); fetchAndActivate always succeeds,
// with no values when the file is missing. A missing key reads as "" / false, as in Firebase.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private JSONObject values = new JSONObject();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Settings are ignored here, so no fetch interval or timeout applies, unlike Firebase.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        File file = new File(System.getProperty("remoteconfig.file", "stubs/remote-config.json"));
        try {
            values = file.exists()
                    ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "cannot read " + file, e);
        }
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        return values.optString(key, "");
    }

    /**
     * Only "true" in any case reads true here; Firebase also takes 1, t, yes, y and on.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }
}
