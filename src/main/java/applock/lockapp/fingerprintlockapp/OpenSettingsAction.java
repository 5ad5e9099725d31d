/*
 * Opens the settings screen once an interstitial closes, using the navigation screen as both
 * context and starter.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

public final class OpenSettingsAction implements AdCallback {
    public final Navigation navigation;

    public OpenSettingsAction(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(navigation, Settings.class);
        navigation.startActivity(intent);
    }
}
