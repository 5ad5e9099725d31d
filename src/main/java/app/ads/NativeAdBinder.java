/*
 * Turns a loaded native ad into a NativeAdView and makes it the only child of the given
 * FrameLayout. An ad that arrives while the activity is finishing, destroyed or changing
 * configuration is destroyed instead of shown. Otherwise the ad replaces AdManager.cachedNativeAd,
 * whose old value is destroyed first. Then the asset views are bound and filled, the ad is set on
 * the view, and a video end listener is attached when the ad carries video.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import applock.lockapp.fingerprintlockapp.R;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import adclient.MediaContentHolder;

import adinternal.NativeAdImpl;

import java.util.Objects;

import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.VideoController;

public final class NativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Only null-checked, at the start of onNativeAdLoaded.
     */
    public final AdManager adManager;
    public final Activity activity;
    /**
     * Fixed at 2, so the item_admob_native_banner2 branch runs; in the else branch, 1 would pick
     * native_ad_small, 0 adunity, and any other value native_ad_unit_medium.
     */
    public final int layoutType = 2;
    public final FrameLayout container;

    public NativeAdBinder(AdManager adManager, Activity activity, FrameLayout frameLayout) {
        this.adManager = adManager;
        this.activity = activity;
        this.container = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Objects.requireNonNull(adManager);
        // The ad is destroyed at once here, and cachedNativeAd keeps its previous value.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Destroys the ad being replaced, so the static field holds only the newest one.
        NativeAd previousAd = AdManager.cachedNativeAd;
        if (previousAd != null) {
            previousAd.destroy();
        }
        AdManager.cachedNativeAd = nativeAd;
        if (layoutType == 2) {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(R.layout.item_admob_native_banner2, null);
            // Registers each asset view with the NativeAdView before those views are filled.
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_manager_media_view));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // A missing body or call to action is hidden with INVISIBLE, which keeps its space,
            // while a missing icon uses GONE, which gives up its space.
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            // The ad must be a NativeAdImpl, or this cast throws; the icon drawable is read from
            // its icon field.
            NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
            View iconView;
            int iconVisibility;
            if (nativeAdImpl.icon == null) {
                iconView = adView.getIconView();
                iconVisibility = View.GONE;
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                iconView = adView.getIconView();
                iconVisibility = View.VISIBLE;
            }
            iconView.setVisibility(iconVisibility);
            // Called after the asset views are filled and before the view is added to the
            // container.
            adView.setNativeAd(nativeAd);
            VideoController videoController = ((MediaContentHolder) nativeAd.getMediaContent()).getVideoController();
            boolean hasVideoContent;
            // The controller's delegate is read under its lock, and a non-null delegate counts as
            // video content.
            synchronized (videoController.lock) {
                hasVideoContent = videoController.delegate != null;
            }
            if (hasVideoContent) {
                videoController.setVideoLifecycleCallbacks(new BannerVideoEndListener());
            }
            // Clearing first leaves exactly one ad view in the container.
            container.removeAllViews();
            container.addView(adView);
        } else {
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater()
                    .inflate(layoutType == 1 ? R.layout.native_ad_small
                    : layoutType == 0 ? R.layout.adunity : R.layout.native_ad_unit_medium, null);
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_manager_media_view));
            CardView cardView = (CardView) adView.findViewById(R.id.card);
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
            // This branch also sets the media content on the media view and fills the store and
            // star-rating views.
            adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            if (nativeAd.getBody() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }
            NativeAdImpl nativeAdImpl = (NativeAdImpl) nativeAd;
            if (nativeAdImpl.icon == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.icon.drawable);
                adView.getIconView().setVisibility(View.VISIBLE);
            }
            if (nativeAd.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }
            // getStarRating returns a Double, which is turned into a float for the RatingBar; a
            // null rating hides the bar.
            if (nativeAd.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }
            adView.setNativeAd(nativeAd);
            VideoController videoController = ((MediaContentHolder) nativeAd.getMediaContent()).getVideoController();
            boolean hasVideoContent;
            synchronized (videoController.lock) {
                hasVideoContent = videoController.delegate != null;
            }
            if (hasVideoContent) {
                // This branch attaches NativeVideoEndListener, and the layout 2 branch attaches
                // BannerVideoEndListener.
                videoController.setVideoLifecycleCallbacks(new NativeVideoEndListener());
            }
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
