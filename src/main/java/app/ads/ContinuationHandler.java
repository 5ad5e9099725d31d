/*
 * One task callback that serves two roles. As a Continuation, kind 1 either chains a service bind
 * or passes the task through, and any other kind records a remote config fetch outcome in the
 * metadata preferences. As an OnCompleteListener, it copies remote config values into AppSettings
 * for the splash screen and then lets that activity route. Each path casts owner and payload, so
 * they must hold the types that path expects.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import messaging.transport.BindFallback;

import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.adclass.SplashActivity;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import util.AdsPolicy;

import remoteconfig.ConfigFetchException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import messaging.transport.ConsentIntentHelper;

import java.util.Date;
import java.util.Objects;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import settings.AppSettings;

/**
 * One class serving two callbacks: then() switches on kind, and onComplete treats owner as a
 * SplashActivity and payload as a FirebaseRemoteConfig. The constructor takes owner, payload, then
 * kind.
 */
public final class ContinuationHandler implements OnCompleteListener, Continuation {
    /**
     * Picks the branch in then(): 1 selects the bind path, and every other value selects the
     * fetch-status path.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 1: {
                Context context = (Context) this.owner;
                Intent intent = (Intent) this.payload;
                // getResult is read only when AdsPolicy.isSupported() is true, and the task must
                // then have succeeded with an Integer result, or getResult or the cast throws. A
                // result of 402 returns the bind task, continued on the completing thread via
                // Runnable::run with BindFallback.continuation; any other case returns the input
                // task.
                return AdsPolicy.isSupported() && ((Integer) task.getResult()).intValue() == 402
                        ? ConsentIntentHelper.bindToService(context, intent).continueWith(Runnable::run, BindFallback.continuation) : task;
            }
            default: {
                ConfigFetchHandler fetchHandler = (ConfigFetchHandler) this.owner;
                Date date = (Date) this.payload;
                Objects.requireNonNull(fetchHandler);
                // Success writes status -1 and the fetch time taken from payload. A failure writes
                // 2 for a ConfigFetchException, 1 for any other exception, and nothing when the
                // exception is null.
                if (task.isSuccessful()) {
                    ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                    // Each edit is made under the metadata client's frcInfoLock, and apply()
                    // commits it to the preferences asynchronously.
                    synchronized (metadataClient.frcInfoLock) {
                        metadataClient.frcMetadata.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception e = task.getException();
                    if (e != null) {
                        if (e instanceof ConfigFetchException) {
                            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                            synchronized (metadataClient.frcInfoLock) {
                                metadataClient.frcMetadata.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            ConfigMetadataClient metadataClient = fetchHandler.frcMetadata;
                            synchronized (metadataClient.frcInfoLock) {
                                metadataClient.frcMetadata.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // Returns the original task, so later continuations see its own result or failure.
                return task;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        // These casts and the null check sit outside the try, so a wrong owner or payload type
        // throws to the caller.
        final SplashActivity splashActivity = (SplashActivity) this.owner;
        final FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) this.payload;
        Objects.requireNonNull(splashActivity);
        try {
            // A failed task saves nothing and does not call routeFromConfig.
            if (task.isSuccessful()) {
                // Each value is stored under the same resource string used as its remote key,
                // twelve in all; among them is the firebase_app_ads JSON that
                // AdManager.showInterstitial parses.
                AppSettings.saveBoolean(splashActivity, splashActivity.getString(R.string.firebase_app_maintenance), remoteConfig.getBoolean(splashActivity.getString(R.string.firebase_app_maintenance)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.firebase_app_maintenance_msg), remoteConfig.getString(splashActivity.getString(R.string.firebase_app_maintenance_msg)));
                AppSettings.saveBoolean(splashActivity, splashActivity.getString(R.string.firebase_app_usermove), remoteConfig.getBoolean(splashActivity.getString(R.string.firebase_app_usermove)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.firebase_app_usermove_msg), remoteConfig.getString(splashActivity.getString(R.string.firebase_app_usermove_msg)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.firebase_app_usermove_link), remoteConfig.getString(splashActivity.getString(R.string.firebase_app_usermove_link)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.firebase_app_update), remoteConfig.getString(splashActivity.getString(R.string.firebase_app_update)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.firebase_app_update_message), remoteConfig.getString(splashActivity.getString(R.string.firebase_app_update_message)));
                AppSettings.saveBoolean(splashActivity, splashActivity.getString(R.string.IsInternetCheck), remoteConfig.getBoolean(splashActivity.getString(R.string.IsInternetCheck)));
                AppSettings.saveBoolean(splashActivity, splashActivity.getString(R.string.isExitDialog), remoteConfig.getBoolean(splashActivity.getString(R.string.isExitDialog)));
                AppSettings.saveBoolean(splashActivity, splashActivity.getString(R.string.isExitDialogAds), remoteConfig.getBoolean(splashActivity.getString(R.string.isExitDialogAds)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.firebase_app_ads), remoteConfig.getString(splashActivity.getString(R.string.firebase_app_ads)));
                AppSettings.saveString(splashActivity, splashActivity.getString(R.string.App_Dialog_String), remoteConfig.getString(splashActivity.getString(R.string.App_Dialog_String)));
                // Reached only after every save succeeds; an exception from any save or from
                // routing is printed and swallowed.
                splashActivity.routeFromConfig();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public ContinuationHandler(Object owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }
}
