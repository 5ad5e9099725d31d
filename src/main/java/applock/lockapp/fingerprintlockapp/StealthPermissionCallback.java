/*
 * Permission result for the stealth switch. A grant stores STEALTH as true and shows the stealth
 * settings row; a denial changes nothing.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import applock.lockapp.fingerprintlockapp.BaseActivity.PermissionCallback;

public final class StealthPermissionCallback implements PermissionCallback {

	public final Settings.StealthSwitchListener settings;

	public StealthPermissionCallback(Settings.StealthSwitchListener settings) {
		this.settings = settings;
	}

	@Override
	public void onDenied() {
	}

	@Override
	public void onGranted() {
		settings.prefs.setBoolean("STEALTH", true);
		settings.activity.stealth_settings.setVisibility(View.VISIBLE);
	}
}
