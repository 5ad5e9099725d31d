/*
 * Starts the documents vault screen after an interstitial closes, without passing an activity.
 */
package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

public final class OpenDocumentsShowCaseAction implements AdCallback {
    @Override
    public final void onAdClosed() {
        com.blankj.utilcode.util.ActivityUtils.startActivity(DocumentsShowCase.class);
    }
}
