/*
 * Loads one app open ad and shows it when the process returns to the foreground, over whichever
 * activity was last started or resumed. The constructor registers the instance for activity
 * callbacks and for process lifecycle events. A host activity with a pending intent can be given:
 * once the ad is dismissed, fails to show or fails to load, the intent is started from the host,
 * the host is finished, and both references are cleared so this happens once. The static
 * isShowingAd flag guards against showing twice. Show, click, dismiss and failure events are
 * logged to analytics.
 */
package applock.lockapp.fingerprintlockapp.adclass;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import applock.lockapp.fingerprintlockapp.R;

import applock.lockapp.fingerprintlockapp.BaseActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Loads and shows app open ads. */
public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public final MyApplication application;
    /**
     * Updated on every activity start and resume, and cleared when that same activity is
     * destroyed; this is the activity the ad is shown over.
     */
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Static, so it is shared by every instance; set on impression and cleared on dismissal, or on
     * failure when a pending intent exists.
     */
    public static boolean isShowingAd = false;
    public String adUnitId;
    public BaseActivity host;
    /**
     * Started from host when the ad flow ends; set to null afterwards, so later callbacks skip the
     * launch.
     */
    public Intent pendingIntent;


    public AppOpenManager(MyApplication myApplication, String adUnitId, BaseActivity host, Intent intent) {
        this.application = myApplication;
        this.adUnitId = adUnitId;
        this.host = host;
        this.pendingIntent = intent;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    /**
     * appOpenAd is only set in onAdLoaded, so this guard covers an ad already held, not a load
     * still in progress.
     */
    public final void loadAd() {

        if (this.appOpenAd != null) {
            return;
        }
        this.loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;

                // A non-null host means a launch is waiting on this ad, so it is shown as soon as
                // it arrives instead of at the next foreground.
                if (host != null) {
                    showAdIfAvailable();
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // Without a pending intent the failure is ignored; the next showAdIfAvailable call
                // finds no ad and starts another load.
                if (AppOpenManager.this.pendingIntent != null) {
                    host.startActivity(AppOpenManager.this.pendingIntent);
                    host.finish();
                    AppOpenManager.this.host = null;
                    AppOpenManager.this.pendingIntent = null;
                    isShowingAd = false;
                }

            }

        };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(this.application, this.adUnitId,request, this.loadCallback);
    }


    /**
     * ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground, not
     * for each activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public final void showAdIfAvailable() {
        // When an ad is already showing, no ad is held, or ads are disabled, the else branch calls
        // loadAd, which does nothing while an ad is held.
        if (!isShowingAd && this.appOpenAd != null && !MyApplication.instance.adsDisabled) {
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public final void onAdDismissedFullScreenContent() {

                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.application.getString(R.string.close_appopen), bundle);

                    // Cleared before loadAd, because loadAd returns early while an ad is held.
                    appOpenAd = null;
                    isShowingAd = false;
                    loadAd();
                    if (pendingIntent != null) {
                        host.startActivity(AppOpenManager.this.pendingIntent);
                        host.finish();
                        AppOpenManager.this.host = null;
                        AppOpenManager.this.pendingIntent = null;
                    }
                }

                @Override
                public final void onAdImpression() {
                    // The flag is set on impression, not at the show call, which is why the show
                    // branch below checks it again.
                    isShowingAd = true;
                }

                @Override
                public final void onAdShowedFullScreenContent() {
                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.application.getString(R.string.show_appopen), bundle);
                }

                @Override
                public final void onAdClicked() {
                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.application.getString(R.string.click_appopen), bundle);
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {

                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.application.getString(R.string.failed_appopen), bundle);
                    if (AppOpenManager.this.pendingIntent != null) {
                        host.startActivity(AppOpenManager.this.pendingIntent);
                        host.finish();
                        AppOpenManager.this.host = null;
                        AppOpenManager.this.pendingIntent = null;
                        isShowingAd = false;
                    }
                }

            };
            // Attached before show so that dismissal and failures reach this callback.
            this.appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Never show the ad over the lock screen.
            if (currentActivity == null || !currentActivity.getClass().getName().contains("AppLockActivity")) {
                if (!isShowingAd && !MyApplication.instance.adsDisabled) {
                    appOpenAd.show(this.currentActivity);
                }
            }

        } else {
            loadAd();

        }

    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared only when the current activity itself goes.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
