/*
 * Click listener that passes the clicked view to MainActivity.onFingerprintClick, so the handling
 * stays in the activity.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class MainFingerprintClickListener implements View.OnClickListener {

	public final MainActivity activity;

	public MainFingerprintClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onFingerprintClick(view);
	}
}
