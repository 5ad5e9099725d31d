package applock.lockapp.fingerprintlockapp.adclass;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.v_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.t_2;

import applock.lockapp.fingerprintlockapp.R;

import appopen.AdClosedCallback;

import base.BaseActivity;

import java.util.Date;

import ads.AdRequest;
import ads.LoadAdError;

/** Loads and shows app open ads. */
public class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Tracks the foreground activity through lifecycle callbacks and shows at most one app open ad
     * at a time.
     */
    public final MyApplication application;
    public Activity currentActivity;
    public AdClosedCallback appOpenAd = null;
    public AdClosedCallback.LoadCallback loadCallback;

    public static boolean isShowingAd = false;
    public String adUnitId;
    public BaseActivity host;
    /**
     * Activity to launch once the ad closes or fails; after that it and host are cleared so the
     * launch happens once.
     */
    public Intent pendingIntent;


    /**
     * Registers for activity callbacks and also observes a lifecycle so onStart runs on each start
     * event.
     */
    public AppOpenManager(MyApplication myApplication, String adUnitId, BaseActivity host, Intent intent) {
        this.application = myApplication;
        this.adUnitId = adUnitId;
        this.host = host;
        this.pendingIntent = intent;
        this.application.registerActivityLifecycleCallbacks(this);
        t_2.z.w.a(this);
    }


    public final void loadAd() {

        // Skips loading while an ad is already held, so only one is kept at a time.
        if (this.appOpenAd != null) {
            return;
        }
        this.loadCallback = new AdClosedCallback.LoadCallback() {

            @Override
            public final void onAdLoaded(Object obj) {
                appOpenAd = (AdClosedCallback) obj;
                new Date().getTime();

                // host is non-null only until the pending launch has happened, so a freshly loaded
                // ad is shown right away just in that window.
                if (host != null) {
                    showAdIfAvailable();
                }
            }

            @Override
            public final void onAdFailedToLoad(LoadAdError loadAdError) {
                // On load failure the app still moves on to the pending activity, so the user is
                // not stuck waiting for an ad.
                if (AppOpenManager.this.pendingIntent != null) {
                    host.startActivity(AppOpenManager.this.pendingIntent);
                    host.finish();
                    AppOpenManager.this.host = null;
                    AppOpenManager.this.pendingIntent = null;
                    isShowingAd = false;
                }

            }

        };
        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder();
        AdRequest request = new AdRequest(builder);
        AdClosedCallback.load(this.application, this.adUnitId,request, this.loadCallback);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        MyApplication myApplication = MyApplication.instance;

        showAdIfAvailable();
    }

    public final void showAdIfAvailable() {
        // isShowingAd is static, so this check holds across every instance of the manager.
        if (!isShowingAd && this.appOpenAd != null && !MyApplication.instance.adsDisabled) {
            v_2 fullScreenContentCallback = new v_2() {

                @Override
                public final void l() {

                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.host.getString(R.string.close_appopen), bundle);

                    // The held ad is dropped and a new one requested right after closing, since an
                    // ad is shown only once.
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
                public final void r() {
                    // Marks the ad as showing so later start events do not try to show another on
                    // top.
                    isShowingAd = true;
                }

                @Override
                public final void o() {
                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.host.getString(R.string.show_appopen), bundle);
                }

                @Override
                public final void k() {
                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.host.getString(R.string.click_appopen), bundle);
                }

                @Override
                public final void n() {

                    Bundle bundle = new Bundle();
                    MyApplication.instance.firebaseAnalytics.logEvent(AppOpenManager.this.host.getString(R.string.failed_appopen), bundle);
                    // A failure to show is handled the same way as a close, so the pending
                    // activity is still launched.
                    if (AppOpenManager.this.pendingIntent != null) {
                        host.startActivity(AppOpenManager.this.pendingIntent);
                        host.finish();
                        AppOpenManager.this.host = null;
                        AppOpenManager.this.pendingIntent = null;
                        isShowingAd = false;
                    }
                }

            };
            this.appOpenAd.setContentCallback(fullScreenContentCallback);
            // Never show the ad over the lock screen.
            if (currentActivity == null || !currentActivity.getClass().getName().contains("AppLockActivity")) {
                // Rechecked because a callback may have set the flag or disabled ads after the
                // first check.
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
        // Cleared on any destroy, even when it is not the current activity, so showing may later
        // use a null activity until the next start or resume.
        currentActivity = null;
    }
}
