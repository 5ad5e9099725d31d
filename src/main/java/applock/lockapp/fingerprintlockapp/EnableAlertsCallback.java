/*
 * Once the interstitial closes, turns on the ALERTS preference and recreates IntruderPhotos so the
 * screen is rebuilt with alerts on.
 */
package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class EnableAlertsCallback implements AdCallback {
    public final IntruderPhotos.AlertsPromptListener owner;

    public EnableAlertsCallback(IntruderPhotos.AlertsPromptListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.prefs.setBoolean("ALERTS", true);
        this.owner.intruderPhotos.recreate();
    }
}
