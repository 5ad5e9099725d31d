/*
 * Click listener that routes a click into Settings.onBackPressed, which reapplies a changed theme
 * before leaving.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class SettingsBackButtonListener implements View.OnClickListener {

	public final Settings settings;

	public SettingsBackButtonListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View view) {
		settings.onBackPressed();
	}
}
