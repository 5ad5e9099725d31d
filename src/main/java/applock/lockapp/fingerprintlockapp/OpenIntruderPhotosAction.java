/*
 * Starts the intruder photos screen after an interstitial closes, without passing an activity.
 */
package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class OpenIntruderPhotosAction implements AdCallback {
    @Override
    public final void onAdClosed() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(IntruderPhotos.class);
    }
}
