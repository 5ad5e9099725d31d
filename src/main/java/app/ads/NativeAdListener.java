/*
 * The listener that AdManager.loadNativeAd attaches to its AdLoader. It logs failures, opens,
 * closes and clicks through MyApplication.instance.firebaseAnalytics, each as an event with an
 * empty Bundle named by a string resource; load success and swipe clicks do nothing.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;

import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeAdListener extends AdListener {
    /**
     * Used only to read the event names from string resources.
     */
    public final Activity activity;

    public NativeAdListener(Activity activity) {
        this.activity =activity;
    }

    @Override
    public final void onAdLoaded() {
        //Native ad Loaded
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        //Native ad fail to load
        Bundle params = new Bundle();
        // Only the event name is sent; the LoadAdError details are not logged.
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.failed_native), params);
    }

    @Override
    public final void onAdOpened() {
        //Native ad Opened
        Bundle params = new Bundle();
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.show_native), params);
    }

    @Override
    public final void onAdClosed() {
        //Native ad closed
        Bundle params = new Bundle();
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.close_native), params);
    }

    @Override
    public final void onAdClicked() {
        //Native ad clicked
        Bundle params = new Bundle();
        MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.click_native), params);
    }

    @Override
    public final void onAdSwipeGestureClicked() {
        //Native ad swipe gesture Clicked
    }
}
