/*
 * Returns a placement's ad unit id from the ads JSON kept in app settings. It returns an empty
 * string when ads are off overall, when the placement's first entry is off, or when reading fails.
 */
package adconfig;

import android.content.Context;

import applock.lockapp.fingerprintlockapp.R;

import org.json.JSONObject;

import settings.AppSettings;

/**
 * Ad unit ids from the stored firebase_app_ads JSON: {"AllAdsOn":"1", "<key>":[{"status":"1",
 * "Ad_Id":"...", "Key_Array":[...]}]}. "" means no ad for that placement.
 */
public final class AdConfig {
    public static String getAdUnitId(Context context, String key) {
        try {
            JSONObject ads = new JSONObject(AppSettings.readString(context, context.getString(R.string.firebase_app_ads)));
            if (!"1".equals(ads.optString(context.getString(R.string.AllAdsOn)))) {
                return "";
            }
            // Only element 0 of the placement's array counts, and a missing key or an empty array
            // throws into the catch below.
            JSONObject unit = ads.getJSONArray(key).getJSONObject(0);
            if (!"1".equals(unit.optString(context.getString(R.string.status)))) {
                return "";
            }
            return unit.optString("Ad_Id");
        } catch (Exception e) {
            return "";
        }
    }
}
