/*
 * Click handler for the video screen's back control; it sends the tap through the activity's own
 * back handling, so any onBackPressed override applies.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class VideoBackClickListener implements View.OnClickListener {
    public final VideoShowCase videoShowCase;

    public VideoBackClickListener(VideoShowCase context) {
        this.videoShowCase = context;
    }

    @Override
    public final void onClick(View view) {
        this.videoShowCase.onBackPressed();
    }
}
