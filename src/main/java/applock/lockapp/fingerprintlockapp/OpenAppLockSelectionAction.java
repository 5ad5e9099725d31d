/*
 * Opens the app lock selection screen once an interstitial closes, using the navigation screen as
 * both context and starter.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

public final class OpenAppLockSelectionAction implements AdCallback {
    public final Navigation navigation;

    public OpenAppLockSelectionAction(Navigation navigation) {
        this.navigation = navigation;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(navigation, AppLockSelectionActivity.class);
        navigation.startActivity(intent);
    }
}
