package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.view.View;

import app.ads.AdCallback;
import com.blankj.utilcode.util.StringUtils;

/**
 * Ad callback applying a change to the pattern lock switch.
 */
public final class PatternToggleTask implements AdCallback {

	public final Settings.PatternSwitchListener settings;
	public final boolean enabled;

	public PatternToggleTask(Settings.PatternSwitchListener settings, boolean enabled) {
		this.settings = settings;
		this.enabled = enabled;
	}

	@Override
	public void onAdClosed() {
		Settings.PatternSwitchListener parent;
		parent = settings;
		boolean toggled = enabled;
		if (toggled) {
			String pattern = parent.prefs.getString("PATTERN");
			// The stored pattern is compared with the text "null", not a null reference; a match
			// opens pattern setup.
			if (StringUtils.equals(pattern, "null")) {
				parent.activity.startActivity(new Intent(parent.activity, PatternSetup.class));
			}
			// The flag is set even if setup is left without a pattern being saved.
			parent.prefs.setBoolean("UPATTERN", true);
			parent.activity.pattern_settings.setVisibility(View.VISIBLE);
		}
		if (!toggled) {
			parent.prefs.setBoolean("UPATTERN", false);
			parent.activity.pattern_settings.setVisibility(View.GONE);
		}
	}
}
