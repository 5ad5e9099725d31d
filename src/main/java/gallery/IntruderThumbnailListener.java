package gallery;

import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;

/**
 * The thumbnail tap of the gallery opened on intruder photos: the same as ShowcaseThumbnailListener.
 */
public class IntruderThumbnailListener extends ShowcaseThumbnailListener {
    public IntruderThumbnailListener(ZGalleryActivity activity) {
        super(activity);
    }
}
