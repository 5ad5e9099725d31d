/*
 * DebouncingOnClickListener drops further taps until clicks are re-enabled on the main looper, so
 * a quick double tap on the empty view opens the picker only once.
 */
package applock.lockapp.fingerprintlockapp;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs VideoShowCase.importVideos when the bound empty view is clicked.
 */
public final class NoPhotosClickListener extends DebouncingOnClickListener {
    public final VideoShowCase videoShowCase;

    public NoPhotosClickListener(VideoShowCase videoShowCase) {
        this.videoShowCase = videoShowCase;
    }

    @Override
    public void doClick(View view) {
        this.videoShowCase.importVideos();
    }
}
