// Stand-in for the Google Mobile Ads internal MediaContent implementation.
package adclient;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class MediaContentHolder implements MediaContent {
    private final VideoController videoController = new VideoController();

    @Override
    public VideoController getVideoController() {
        return videoController;
    }
}
