package app.ads;

import ads.VideoController;

public final class BannerVideoEndListener extends VideoController.VideoLifecycleCallbacks {

    /**
     * Has no state; onVideoEnd does nothing.
     */
    public BannerVideoEndListener() {
    }

    @Override
    public final void onVideoEnd() {
    }
}
