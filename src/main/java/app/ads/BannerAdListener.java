/*
 * Receives banner events from AdManager.loadBanner and logs failures, opens, closes and clicks
 * through MyApplication.instance.firebaseAnalytics. Each is logged as an event with an empty
 * Bundle, named by a string resource; load success and swipe clicks do nothing.
 */
package app.ads;

import android.os.Bundle;

import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import applock.lockapp.fingerprintlockapp.BaseActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    /**
     * Used only to read the event names from string resources.
     */
    public final BaseActivity activity;

    public BannerAdListener(BaseActivity baseActivity) {
        activity =baseActivity;
    }

    @Override
    public final void onAdLoaded() {
        //not in use
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Bundle params = new Bundle();
        // Only the event name is sent; the LoadAdError details are not logged.
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.failed_banner), params);
    }

    @Override
    public final void onAdOpened() {
        //banner ad show on screen
        Bundle params = new Bundle();
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.show_banner), params);
    }

    @Override
    public final void onAdClosed() {
        Bundle params = new Bundle();
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.close_banner), params);
    }

    @Override
    public final void onAdClicked() {
        Bundle params = new Bundle();
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.click_banner), params);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        //not in use
    }
}
