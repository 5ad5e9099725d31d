/*
 * Opens the video vault screen once an interstitial closes, reaching the navigation screen through
 * the videos permission callback that created it.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

public final class OpenVideoShowCaseAction implements AdCallback {
    public final Navigation.VideosPermissionCallback owner;

    public OpenVideoShowCaseAction(Navigation.VideosPermissionCallback listener) {
        this.owner = listener;
    }

    @Override
    public final void onAdClosed() {
        Intent intent = new Intent(this.owner.navigation, VideoShowCase.class);
        this.owner.navigation.startActivity(intent);
    }
}
