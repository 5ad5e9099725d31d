package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

/**
 * Ad callback that does nothing once the interstitial is done.
 */
public final class NoOpAdCallback implements AdCallback {
    /**
     * Used where the interstitial should lead nowhere, as on the more-apps tile.
     */
    @Override
    public void onAdClosed() {
    }
}
