/*
 * Loads and shows Google Mobile Ads for an activity: an adaptive banner placed into a
 * LinearLayout, one held interstitial, and native ads that NativeAdBinder renders into a
 * FrameLayout while NativeAdListener logs their events. The interstitial lives in interstitialAd.
 * loadInterstitial fills it only while it is empty, and showInterstitial consumes it, then clears
 * it and starts the next load with the id kept in adUnitId. Whether an interstitial is shown
 * depends on the remote JSON stored under firebase_app_ads, on the startCount and resumeCount
 * counters shared through MyApplication.instance, and on the AdMaxDisplay and AdThreshold
 * preferences.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.adclass.MyApplication;

import network.ConnectivityChecker;

import applock.lockapp.fingerprintlockapp.BaseActivity;

import settings.AppSettings;

import adinternal.AdsInitSettings;
import adinternal.MobileAdsCore;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdManager {
    /**
     * Static, so one native ad is shared by every AdManager; NativeAdBinder destroys the previous
     * one before it stores a new one.
     */
    public static NativeAd cachedNativeAd;
    /**
     * Holds the last banner made by loadBanner; each call overwrites it.
     */
    public AdView bannerView;
    /**
     * The one loaded interstitial, or null while none is ready; while it is non-null,
     * loadInterstitial returns without loading.
     */
    public InterstitialAd interstitialAd;

    /**
     * Replaces the contents of layout_ad with a new AdView, sizes it from the layout width in dp
     * and the screen height in dp, starts the load and returns the view; its events go to a
     * BannerAdListener.
     */
    public final AdView loadBanner(final BaseActivity activity, final String adUnitId, LinearLayout layout_ad) {
        AdView mAdView = new AdView(activity);
        bannerView = mAdView;
        mAdView.setAdUnitId(adUnitId);
        layout_ad.removeAllViews();
        layout_ad.addView(mAdView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // The width is 0 before the layout has been measured, so the full screen width in pixels
        // is used instead.
        float adWidthPixels = layout_ad.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to dp; for example, 1080 px at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.FULL_WIDTH;
        AdsInitSettings adsInitSettings = MobileAdsCore.settings;
        // Uses the application context when there is one; its resources supply the screen height
        // in dp.
        Context context = activity.getApplicationContext() != null ? activity.getApplicationContext() : activity;
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        // screenHeight stays -1 when the resources, metrics or configuration are missing, and that
        // value selects the FALLBACK size below.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        if (screenHeight == -1) {
            adSize = AdSize.FALLBACK;
        } else {
            // adaptive banner height, capped at 15% of the screen height (at most 90, at least 50)
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int inlineHeight;
            // Width bands in dp: above 655 scales 728x90, 633 to 655 is fixed at 81, 527 to 632
            // scales 468x60, 433 to 526 is fixed at 68, and narrower widths scale 320x50.
            if (adWidth > 655) {
                inlineHeight = Math.round((float) adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                inlineHeight = 81;
            } else if (adWidth > 526) {
                inlineHeight = Math.round((float) adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                inlineHeight = 68;
            } else {
                inlineHeight = Math.round((float) adWidth / 320.0F * 50.0F);
            }
            // Clamps the height between maxHeight and 50, and 50 wins when maxHeight is smaller.
            // Example: width 360 gives round(56.25)=56, and a 640 dp screen caps at min(90,
            // 96)=90, so the size is 360x56. Width 700 gives 87, but a 500 dp screen caps at 75,
            // so the size is 700x75.
            adSize = new AdSize(adWidth, Math.max(Math.min(inlineHeight, maxHeight), 50));
        }
        adSize.adaptive = true;
        mAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new BannerAdListener(activity));
        return mAdView;
    }

    /**
     * Holds the interstitial id of the last load started, which showInterstitial reuses for
     * reloads; while it is still empty, those reloads return at once.
     */
    public String adUnitId = "";

    /**
     * Starts a load only when the id is non-empty and no ad is held. On success the ad goes into
     * interstitialAd; on failure a new load for the same id starts right away.
     */
    public final void loadInterstitial(final Context context, final String interstitialAdId) {
        AdRequest adRequest = new AdRequest.Builder().build();
        if (interstitialAdId.equals("") || interstitialAd != null) {
            return;
        }
        adUnitId = interstitialAdId;
        InterstitialAd.load(context,interstitialAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdLoaded(InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                loadInterstitial(context, interstitialAdId);
            }
        });
    }

    /**
     * Builds a new AdLoader on each call. NativeAdBinder renders the loaded ad into container, and
     * NativeAdListener logs load failures, opens, closes and clicks.
     */
    public final void loadNativeAd(Activity activity, FrameLayout container, String Ad_id) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, Ad_id);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(this, activity, container);
        builder.forNativeAd(nativeAdBinder);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        NativeAdListener nativeAdListener = new NativeAdListener(activity);
        builder.withAdListener(nativeAdListener);
        AdLoader build = builder.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        build.loadAd(adRequest);
    }

    /**
     * Shows the cached interstitial only when online, remotely enabled for showRequestFlag, under
     * the display cap and on a threshold count; every other path calls callback.onAdClosed at
     * once. startCount goes up on every call, online or not.
     */
    public final void showInterstitial(final BaseActivity activity, final AdCallback callback, String showRequestFlag) {
        // This resource string is the key of this unit's array in the remote ads JSON.
        String AdUnitId = activity.getString(R.string.Interstitial_Ads_common);
        // With no ad ready or no connection, the else branch only counts the call and reports the
        // ad as closed.
        if (interstitialAd != null && ConnectivityChecker.isOnline(activity)) {
            // Counted before any check, so the threshold test below includes this call. Example:
            // with AdThreshold 3, only calls whose count is 3, 6, 9 and so on can show an ad.
            MyApplication.instance.startCount++;
            boolean adAllowed = false;

            try {
                // This JSON is the firebase_app_ads string that ContinuationHandler.onComplete
                // saves; a value that does not parse throws into the outer catch, which refuses
                // the ad.
                JSONObject adsJson = new JSONObject(AppSettings.readString(activity, activity.getString(R.string.firebase_app_ads)));
                // AllAdsOn must parse to 1; any other value refuses every interstitial.
                if (Integer.parseInt(adsJson.getString(activity.getString(R.string.AllAdsOn))) != 1) {
                    adAllowed = false;
                } else {
                    // Only the first element of this unit's array is read.
                    JSONObject adUnit = adsJson.getJSONArray(AdUnitId).getJSONObject(0);
                    Integer status = Integer.parseInt(adUnit.getString(activity.getString(R.string.status)));
                    // A unit whose status is not 1 is remotely off.
                    if (status.intValue() != 1) {
                        callback.onAdClosed();
                        return;
                    }
                    try {
                        // Key_Array lists the request flags allowed to show an ad, and
                        // showRequestFlag must be among them; an empty array refuses, and an
                        // absent one throws into the catch, which also refuses.
                        JSONArray array = adUnit.getJSONArray("Key_Array");
                        ArrayList<String> keyList = new ArrayList<>();
                        if (array != null) {
                            int len = array.length();
                            for (int i = 0; i < len; i++) {
                                keyList.add(array.getString(i));
                            }
                        }
                        if (keyList.size() > 0)
                            adAllowed = keyList.contains(showRequestFlag);
                        else
                        adAllowed = false;

                    } catch (Exception e) {
                        adAllowed = false;
                    }
                }
            } catch (Exception e) {
                adAllowed = false;
            }

            if (!adAllowed) {
                callback.onAdClosed();
                return;
            }

            // With the default 0 nothing is shown; otherwise ads stop once resumeCount, which the
            // dismiss callback below raises, reaches AdMaxDisplay.
            int AdMaxDisplay = PreferenceManager.getDefaultSharedPreferences(activity).getInt(activity.getString(R.string.AdMaxDisplay), 0);
            if (AdMaxDisplay <= MyApplication.instance.resumeCount) {
                callback.onAdClosed();
                return;
            }

            int AdThreshold = PreferenceManager.getDefaultSharedPreferences(activity).getInt(activity.getString(R.string.AdThreshold), 0);
            // With no stored AdThreshold it reads 0, and no ad is shown, as with AdMaxDisplay.
            if (AdThreshold == 0 || MyApplication.instance.startCount % AdThreshold != 0) {
                callback.onAdClosed();
                return;
            }

            // Both end callbacks clear the ad, start the next load and report closed, whether the
            // ad was dismissed or failed to show; only dismissal raises resumeCount.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    MyApplication.instance.adsDisabled = false;
                    Bundle params = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.close_interstitial), params);
                    // Cleared before the reload, because loadInterstitial returns at once while an
                    // ad is held.
                    interstitialAd = null;
                    // Counts this display against the AdMaxDisplay cap.
                    MyApplication.instance.resumeCount++;
                    loadInterstitial(activity, adUnitId);
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    interstitialAd = null;
                    Bundle params = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.failed_interstitial), params);
                    // The failed ad was cleared just above, so this load can go ahead; resumeCount
                    // is left as it was.
                    loadInterstitial(activity, adUnitId);
                    if (callback != null) {
                        callback.onAdClosed();
                    }
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    Bundle params = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.show_interstitial), params);
                }

                @Override
                public final void onAdImpression() {
                    // Set to true on impression and back to false when the ad is dismissed.
                    MyApplication.instance.adsDisabled = true;
                }

                @Override
                public final void onAdClicked() {
                    Bundle params = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(activity.getString(R.string.click_interstitial), params);
                }
            });
            interstitialAd.show(activity);
        } else {
            MyApplication.instance.startCount++;
            callback.onAdClosed();
        }
        // Loads only when interstitialAd is null, which can happen here only through the else
        // branch, since after show() the ad is still held; the refusal paths above return before
        // this line.
        loadInterstitial(activity, adUnitId);
    }
}
