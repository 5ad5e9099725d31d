package applock.lockapp.fingerprintlockapp;

import app.ads.AdCallback;

/**
 * Runs once the interstitial shown by DeleteVideosListener closes, then deletes the selected
 * videos.
 */
public final class VideoDeleteAfterAdAction implements AdCallback {
    public final DeleteVideosListener owner;

    public VideoDeleteAfterAdAction(DeleteVideosListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClosed() {
        owner.activity.clearSelection();
        VideoShowCase activity = owner.activity;
        // An empty selection starts no task, so the loading view is never shown for nothing.
        if (activity.selectedFiles.size() != 0) {
            new VideoDeleteTask(activity).execute(new Void[0]);
        }
    }
}
