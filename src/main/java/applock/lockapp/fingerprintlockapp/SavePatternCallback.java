package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

/**
 * After the ad closes, stores the drawn pattern, then opens Settings and closes the setup screen (as
 * SavePinCallback does for a PIN).
 */
public class SavePatternCallback implements AdCallback {
    public final PatternSetup setup;

    public SavePatternCallback(PatternSetup setup) {
        this.setup = setup;
    }

    @Override
    public void onAdClosed() {
        setup.prefs.setString("PATTERN", setup.enteredPattern);
        setup.startActivity(new Intent(setup, Settings.class));
        // Finishing removes the setup screen, so back from Settings does not reopen it.
        setup.finish();
    }
}
