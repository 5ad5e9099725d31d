/*
 * Reacts only to a settled page choice: the strip scrolls to that position, its adapter marks it,
 * and ZGalleryActivity records it as selectedPosition; scroll progress and state changes are
 * ignored.
 */
package gallery;

import androidx.viewpager.widget.ViewPager;

import applock.lockapp.fingerprintlockapp.TGallery.ZGalleryActivity;

/**
 * Keeps the thumbnail strip on the photo the pager shows.
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ZGalleryActivity activity;

    public PageChangeListener(ZGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.imagesHorizontalList.smoothScrollToPosition(position);
        activity.thumbnailAdapter.setSelectedItem(position);
        activity.selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
