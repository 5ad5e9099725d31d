/*
 * Click handler for the audio screen's back control; it sends the tap through the activity's own
 * back handling, so any onBackPressed override applies.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

public final class AudioBackClickListener implements View.OnClickListener {
    public final AudioShowCase audioShowCase;

    public AudioBackClickListener(AudioShowCase context) {
        this.audioShowCase = context;
    }

    @Override
    public final void onClick(View view) {
        this.audioShowCase.onBackPressed();
    }
}
