/*
 * After an interstitial closes, opens the video player at the tapped position. While VideoShowCase
 * is in selection mode, it toggles that item's selection instead.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;

import app.ads.AdCallback;

public final class OpenVideoAction implements AdCallback {
    public final VideoShowCase videoActivity;
    public final int position;

    public OpenVideoAction(VideoShowCase videoShowCase, int position) {
        this.videoActivity = videoShowCase;
        this.position = position;
    }

    @Override // app.ads.AdCallback
    public final void onAdClosed() {
        // selectionActive is read when the ad closes, not when the item was tapped.
        if (!this.videoActivity.selectionActive) {
            Intent fullScreenIntent = new Intent(this.videoActivity, videoplayer.class);
            fullScreenIntent.putExtra("position", this.position);
            this.videoActivity.startActivity(fullScreenIntent);
            return;
        }
        this.videoActivity.adapter.toggleSelection(this.position);
    }
}
