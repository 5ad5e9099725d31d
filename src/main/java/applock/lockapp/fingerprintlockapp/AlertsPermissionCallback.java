/*
 * Handles the result of the permission request behind the alerts switch in settings. A denial
 * shows a toast, unchecks the switch and stores ALERTS as false. A grant only stores ALERTS as
 * true.
 */
package applock.lockapp.fingerprintlockapp;


import applock.lockapp.fingerprintlockapp.BaseActivity.PermissionCallback;

import com.blankj.utilcode.util.ToastUtils;

public final class AlertsPermissionCallback implements PermissionCallback {

	public final Settings.AlertsSwitchListener settings;

	public AlertsPermissionCallback(Settings.AlertsSwitchListener settings) {
		this.settings = settings;
	}

	@Override
	public void onDenied() {
		ToastUtils.showLong("Please grant permission to enable this feature");
		settings.activity.use_alert.setChecked(false);
		settings.prefs.setBoolean("ALERTS", false);
	}

	@Override
	public void onGranted() {
		settings.prefs.setBoolean("ALERTS", true);
	}
}
