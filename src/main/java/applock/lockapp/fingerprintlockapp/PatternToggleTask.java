/*
 * Applies the pattern lock switch once the interstitial closes. Turning it on stores UPATTERN as
 * true and shows the pattern settings row; if the stored PATTERN is the text "null", it first
 * opens PatternSetup. Turning it off stores false and hides the row.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.view.View;

import app.ads.AdCallback;
import com.blankj.utilcode.util.StringUtils;

public final class PatternToggleTask implements AdCallback {

	public final Settings.PatternSwitchListener settings;
	public final boolean enabled;

	public PatternToggleTask(Settings.PatternSwitchListener settings, boolean enabled) {
		this.settings = settings;
		this.enabled = enabled;
	}

	@Override
	public void onAdClosed() {
		if (enabled) {
			String pattern = settings.prefs.getString("PATTERN");
			// The code treats the literal text "null" as no pattern; StringUtils.equals also
			// accepts a null value.
			if (StringUtils.equals(pattern, "null")) {
				settings.activity.startActivity(new Intent(settings.activity, PatternSetup.class));
			}
			settings.prefs.setBoolean("UPATTERN", true);
			settings.activity.pattern_settings.setVisibility(View.VISIBLE);
		}
		if (!enabled) {
			settings.prefs.setBoolean("UPATTERN", false);
			settings.activity.pattern_settings.setVisibility(View.GONE);
		}
	}
}
