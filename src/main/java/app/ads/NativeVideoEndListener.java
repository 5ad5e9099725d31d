/*
 * A video lifecycle callback with an empty onVideoEnd, which NativeAdBinder sets on native video
 * ads outside its layout 2 branch.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

//video end state
public final class NativeVideoEndListener extends VideoController.VideoLifecycleCallbacks {

    public NativeVideoEndListener() {
    }

    @Override
    public final void onVideoEnd() {
    }
}
