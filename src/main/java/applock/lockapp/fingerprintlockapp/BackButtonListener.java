/*
 * Click listener that hands a view click to the intruder photos screen's back handling, so the
 * view acts like the system back key.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class BackButtonListener implements View.OnClickListener {

	public final IntruderPhotos activity;

	public BackButtonListener(IntruderPhotos activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.onBackPressed();
	}
}
