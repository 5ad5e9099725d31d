/*
 * Opens the photo vault screen once an interstitial closes, reaching the navigation screen through
 * the photos permission callback that created it.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

public final class OpenShowCaseAction implements AdCallback {
    public final Navigation.PhotosPermissionCallback owner;

    public OpenShowCaseAction(Navigation.PhotosPermissionCallback listener) {
        this.owner = listener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(this.owner.navigation, ShowCase.class);
        this.owner.navigation.startActivity(intent);
    }
}
