/*
 * Once the interstitial closes, stores the PIN typed on PinSetup under the PIN key, opens Settings
 * and finishes PinSetup so the back button does not return to it.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

public final class SavePinCallback implements AdCallback {
    public final PinConfirmCallback owner;

    public SavePinCallback(PinConfirmCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        PinSetup pinSetup = this.owner.setup;
        pinSetup.prefs.setString("PIN", pinSetup.enteredPin);

        Intent intent = new Intent(this.owner.setup, Settings.class);
        this.owner.setup.startActivity(intent);
        this.owner.setup.finish();
    }
}
