/*
 * The application singleton: it publishes itself through the static instance and holds the
 * analytics client, the ads-disabled flag and the ad managers read by AppOpenManager. onCreate
 * sets up helpers, fonts and lifecycle tracking, then starts the mobile ads SDK. That start is
 * guarded by a lock so only one caller begins it, and the thread it runs on is chosen from flags.
 * Analytics is created last, so firebaseAnalytics is null until onCreate ends.
 */
package applock.lockapp.fingerprintlockapp.adclass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import applock.lockapp.fingerprintlockapp.AppLifecycleTracker;
import applock.lockapp.fingerprintlockapp.R;

import app.ads.AdManager;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

import startup.StartupInitializer;

import adclient.BackgroundInitTask;
import adclient.ExecutorInitTask;
import adclient.FlagStore;
import adclient.InitializationCallback;
import adclient.MobileAdsSettingManager;

import androidx.multidex.MultiDex;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import adinternal.AdExecutors;
import adinternal.AdFlags;
import adinternal.AdapterRegistry;
import adinternal.AdsLogger;
import adinternal.InitFlags;

import java.util.Objects;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Read by AppOpenManager before each show; while true no app open ad is shown.
     */
    public Boolean adsDisabled = false;
    public AppOpenManager appOpenManager = null;
    public int startCount = 0;
    public int resumeCount = 0;
    public AdManager mobileAdsHelper = null;
    public boolean splashStopped=false;

    @SuppressLint("StaticFieldLeak")
    public static MyApplication instance;
    /**
     * Setting instance here makes it available before onCreate runs.
     */
    public MyApplication() {
        instance = this;
    }
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {

    }
    @Override
    public final void onActivityDestroyed(Activity activity) {

    }
    @Override
    public final void onActivityPaused(Activity activity) {

    }
    @Override
    public final void onActivityResumed(Activity activity) {

    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
    @Override
    public final void onActivityStarted(Activity activity) {

    }
    @Override
    public final void onActivityStopped(Activity activity) {

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        mobileAdsHelper = new AdManager();

        Utils.init(this);

        MultiDex.install(this);


        registerActivityLifecycleCallbacks(new AppLifecycleTracker());

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("google_sans_regular.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build());

        InitListener initListener = new InitListener();
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();

        // Only the first caller starts the initialization; later ones just wait for it.
        boolean startInitialization = false;
        // Three states: already initializing, so just queue the listener; not yet initialized, so
        // mark initializing, queue the listener and start below; already initialized, so only read
        // the status.
        synchronized (settingManager.lock) {
            if (settingManager.isInitializing) {
                settingManager.listeners.add(initListener);
            } else if (!settingManager.isInitialized) {
                settingManager.isInitializing = true;
                settingManager.listeners.add(initListener);
                startInitialization = true;
            } else {
                settingManager.getInitializationStatus();
            }
        }

        // The client setup runs outside the first lock, under its own clientLock, and only for the
        // caller that set startInitialization.
        if (startInitialization) {
            synchronized (settingManager.clientLock) {
                try {
                    settingManager.ensureClient(this);
                    settingManager.client.setInitializationCallback(new InitializationCallback(settingManager));
                    settingManager.client.setAdapterRegistry(new AdapterRegistry());
                    Objects.requireNonNull(settingManager.requestConfiguration);
                    Objects.requireNonNull(settingManager.requestConfiguration);
                } catch (RemoteException e) {
                    AdsLogger.error("MobileAdsSettingManager initialization failed", e);
                }
                // Flags are loaded here, before they are read to choose the thread.
                AdFlags.init(this);
                // Both the init flag and the stored initOnBackground value must be true for a
                // background thread; the executor path needs the same pair, and otherwise
                // initialization runs synchronously on this thread.
                if ((Boolean) InitFlags.backgroundInit.get()
                        && (Boolean) FlagStore.instance.reader.read(AdFlags.initOnBackground)) {
                    AdsLogger.info("Initializing on bg thread");
                    AdExecutors.background.execute(new BackgroundInitTask(settingManager, this, initListener));
                } else if ((Boolean) InitFlags.executorInit.get()
                        && (Boolean) FlagStore.instance.reader.read(AdFlags.initOnBackground)) {
                    AdExecutors.secondary.execute(new ExecutorInitTask(settingManager, this, initListener));
                } else {
                    AdsLogger.info("Initializing on calling thread");
                    settingManager.initialize(this);
                }
            }
        }

        StartupInitializer.init(this);

        // AppOpenManager logs through this field, so it stays null until this point.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);




    }

    @Override
    public final void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so MultiDex is installed here before any other
        // setup.
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

}
