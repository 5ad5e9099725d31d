/*
 * A video lifecycle callback with an empty onVideoEnd, which NativeAdBinder attaches to native ads
 * with video.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class BannerVideoEndListener extends VideoController.VideoLifecycleCallbacks {

    public BannerVideoEndListener() {
    }

    @Override
    public final void onVideoEnd() {
    }
}
