// Stand-in for Google Mobile Ads com.google.android.gms.ads.VideoController; lock and delegate are
// the SDK internals NativeAdBinder reads (a null delegate means no video).
package com.google.android.gms.ads;

public final class VideoController {
    public final Object lock = new Object();
    public Object delegate;

    /**
     * Ignored; the SDK calls these back.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoPause() {
        }

        public void onVideoEnd() {
        }

        public void onVideoMute(boolean muted) {
        }
    }
}
