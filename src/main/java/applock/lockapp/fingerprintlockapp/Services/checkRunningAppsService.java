package applock.lockapp.fingerprintlockapp.Services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import applock.lockapp.fingerprintlockapp.AppLockActivity;
import applock.lockapp.fingerprintlockapp.R;
import applock.lockapp.fingerprintlockapp.Reciever.Listener;
import applock.lockapp.fingerprintlockapp.database.DatabaseHelper;

/**
 * The app lock: a foreground service that watches which app comes to the front and puts
 * AppLockActivity over every locked one. An app the user unlocked stays open until another app
 * comes to the front or the screen goes off.
 */
public class checkRunningAppsService extends Service {
    public static final String CHANNEL_ID = "applock_service";
    /**
     * Foreground checks run this often on the main thread. Each check reads the last minute of
     * usage events.
     */
    public static final long POLL_MILLIS = 500;

    /** When the lock screen was last shown and last closed; it is up while shown > hidden. */
    public static long overlayShownTime;
    public static long overlayHiddenTime;
    /** The locked app the user unlocked last, or null. */
    public static String unlockedPackage;
    /** The front app already dealt with; a lock is shown only when another app comes to front. */
    public static String checkedPackage;

    public Handler handler;
    public DatabaseHelper database;
    public Listener screenReceiver;
    public String lastSeenPackage;

    public final Runnable poll = new Runnable() {
        @Override
        public void run() {
            checkForeground();
            // Reschedules itself after each check, so polling lasts until onDestroy removes it.
            handler.postDelayed(this, POLL_MILLIS);
        }
    };

    /** Screen off: the unlocked app asks again. */
    public static void relock() {
        unlockedPackage = null;
        checkedPackage = null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from Android 8.0; older versions take the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    getString(R.string.service_channel), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // A foreground notification id must not be 0.
        startForeground(1, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.locked)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.service_text))
                .setOngoing(true)
                .build());
        database = new DatabaseHelper(this);
        screenReceiver = new Listener();
        // Screen on and off broadcasts reach Listener only through a receiver registered in code,
        // as here.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenReceiver, filter);
        // Main looper: polls and LockResultReceiver results both run on the main thread, so the
        // static fields change on one thread.
        handler = new Handler(Looper.getMainLooper());
        handler.post(poll);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With the "applock" preference off or never set, the service stops itself.
        if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("applock", false)) {
            stopSelf();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(poll);
        unregisterReceiver(screenReceiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The package of the activity that came to the front last, from the usage events. */
    public String readForegroundPackage() {
        UsageStatsManager usm = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // Only the last 60 s of events are read. If none moved an app to the front, the package
        // seen before is kept.
        UsageEvents events = usm.queryEvents(now - 60_000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String last = lastSeenPackage;
        // The last MOVE_TO_FOREGROUND in the list wins.
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                last = event.getPackageName();
            }
        }
        lastSeenPackage = last;
        return last;
    }

    public void checkForeground() {
        String pkg = readForegroundPackage();
        // Null means no foreground event has been seen yet. The same package as last time was
        // already handled.
        if (pkg == null || pkg.equals(checkedPackage)) {
            return;
        }
        // Marked as handled before the checks, so a locked app shows the lock once and not on
        // every poll.
        checkedPackage = pkg;
        // Our own screens, the lock screen among them, never lock.
        if (pkg.equals(getPackageName()) || pkg.equals(unlockedPackage)) {
            return;
        }
        // Another app came to the front, so the earlier unlock no longer holds.
        unlockedPackage = null;
        if (database.isLocked(pkg)) {
            showLock(pkg);
        }
    }

    public void showLock(String pkg) {
        // Set before the start, so the lock counts as shown from now on.
        overlayShownTime = System.currentTimeMillis();
        Intent intent = new Intent(this, AppLockActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("pkgname", pkg);
        // The receiver carries this package, so an unlock result applies to the app the lock was
        // shown for.
        intent.putExtra("KEY_RECEIVER", new LockResultReceiver(handler, pkg));
        startActivity(intent);
    }

    /**
     * AppLockActivity reports here when it closes: "sendIn" = unlocked, "sendIn2" = left locked.
     */
    public static class LockResultReceiver extends ResultReceiver {
        public final String pkg;

        public LockResultReceiver(Handler handler, String pkg) {
            super(handler);
            this.pkg = pkg;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Any result, unlocked or not, marks the lock screen as closed.
            overlayHiddenTime = System.currentTimeMillis();
            // Only "sendIn" unlocks. "sendIn2", a missing key or a null bundle leave the app
            // locked.
            if (resultData != null && "sendIn".equals(resultData.getString("KEY_MESSAGE"))) {
                unlockedPackage = pkg;
            }
        }
    }
}
