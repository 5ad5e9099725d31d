package gallery;

import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;

/**
 * A tap on a thumbnail of the gallery's strip shows that photo, in either of its modes.
 */
public class ThumbnailClickListener {
    public final ZGalleryActivity activity;

    public ThumbnailClickListener(ZGalleryActivity activity) {
        this.activity = activity;
    }

    public void onClick(int position) {
        // Smooth-scrolls the pager; strip positions and pager positions are the same list order.
        activity.pager.setCurrentItem(position, true);
    }
}
