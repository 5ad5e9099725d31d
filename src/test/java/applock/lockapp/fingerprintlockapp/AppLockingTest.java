/*
 * Robolectric tests that drive the app's lock features through its screens, service, receivers and
 * database. setUp first runs tearDown to clear the static lock and focus state in
 * checkRunningAppsService and BaseActivity. It then stores a PIN of 1234 with PIN unlock on and
 * installs two fake launchable apps. foreground fakes a switch of the front app by adding a usage
 * event and advancing the main looper one poll interval. type and click press keypad buttons by
 * their labels. frontCamera grants the camera and registers a front camera, so intruder photos
 * land as .bin files in BaseActivity.intruderFolder.
 */
package applock.lockapp.fingerprintlockapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.biometric.BiometricPrompt;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import applock.lockapp.fingerprintlockapp.Services.checkRunningAppsService;
import applock.lockapp.fingerprintlockapp.database.DatabaseHelper;

/** The guard jobs: choosing apps to lock, the lock service and screen, relock, stealth, intruder selfie, fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class AppLockingTest {
    /**
     * Package names of the two fake apps; only ALPHA is ever locked by these tests.
     */
    static final String ALPHA = "com.example.alpha", BETA = "com.example.beta";
    Application app;
    PrefsHelper prefs;
    /**
     * Counts foreground events so each new one gets a later timestamp than the one before.
     */
    int events;

    @Before
    public void setUp() {
        // Clears state a previous test may have left, since these fields are static and outlive
        // any one test.
        tearDown();
        app = RuntimeEnvironment.getApplication();
        prefs = new PrefsHelper(app);
        prefs.setBoolean("NEW", false);
        prefs.setBoolean("UPIN", true);
        // The tests unlock by typing this PIN; UPIN turns PIN unlock on.
        prefs.setString("PIN", "1234");
        prefs.setString("PATTERN", "null");
        install(ALPHA, "Alpha");
        install(BETA, "Beta");
    }

    @After
    public void tearDown() {
        // The lock and focus state is static: start from none, leave none behind.
        checkRunningAppsService.relock();
        checkRunningAppsService.overlayShownTime = checkRunningAppsService.overlayHiddenTime = 0;
        BaseActivity.hasWindowFocus = BaseActivity.exitPending = BaseActivity.appInBackground = false;
    }

    /**
     * Registers the package with a label, a main activity and a MAIN/LAUNCHER filter, so it counts
     * as a launchable app; chooseAppsToLock expects exactly these two rows, with Alpha first.
     */
    void install(String pkg, String label) {
        ApplicationInfo ai = new ApplicationInfo();
        ai.packageName = pkg;
        ai.nonLocalizedLabel = label;
        PackageInfo pi = new PackageInfo();
        pi.packageName = pkg;
        pi.applicationInfo = ai;
        shadowOf(app.getPackageManager()).installPackage(pi);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Sets the usage-stats app-op for this app's own uid: MODE_ALLOWED grants usage access,
     * MODE_IGNORED withholds it.
     */
    void usageAccess(int mode) {
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work that a library hands to a thread). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 seconds. If the condition never holds it returns
        // anyway, and the caller's assertion reports the failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
    }

    static void type(View keypad, String digits) {
        for (char c : digits.toCharArray()) {
            // Each character clicks the button whose label is that digit, so "1234" presses 1, 2,
            // 3 and 4 in order.
            click(keypad, String.valueOf(c));
        }
        // Runs what the clicks posted to the main looper before the caller checks the outcome.
        idle();
    }

    /**
     * Depth-first search for a Button whose text equals text. It stops at the first click that
     * performClick reports as handled, so a matching button with no click listener lets the search
     * go on.
     */
    static boolean click(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    void foreground(String pkg) {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // A moment in the past, later than the events before it.
        shadowOf(usm).addEvent(pkg, System.currentTimeMillis() - 1000 + ++events, UsageEvents.Event.MOVE_TO_FOREGROUND);
        // Advancing by one poll interval lets one poll of the service come due and read the new
        // event.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(checkRunningAppsService.POLL_MILLIS));
    }

    ServiceController<checkRunningAppsService> startService() {
        // Set before starting: lockRules shows the service stopping itself at a start command when
        // this is false.
        prefs.setBoolean("applock", true);
        Intent start = new Intent(app, checkRunningAppsService.class);
        // Flags 0 and start id 1; lockRules sends a second start with id 2.
        return Robolectric.buildService(checkRunningAppsService.class, start).create().startCommand(0, 1);
    }

    File[] intruderPhotos() {
        // listFiles gives null when the folder does not exist yet, which is read as no photos.
        File[] files = new File(BaseActivity.intruderFolder).listFiles((d, name) -> name.endsWith(".bin"));
        return files == null ? new File[0] : files;
    }

    void frontCamera() {
        // IntruderCamera does nothing without the camera permission and a front-facing camera, so
        // both are supplied.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, info);
    }

    /** Job: choose apps to lock, from Navigation's entry to a locked row and the running service. */
    @Test
    public void chooseAppsToLock() {
        // All-files access granted, so Navigation opens with no prompt of its own.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("storage");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Usage access is withheld, so tapping the entry shows the permission sheet instead of the
        // app list.
        usageAccess(AppOpsManager.MODE_IGNORED);
        Navigation nav = Robolectric.buildActivity(Navigation.class).setup().get();
        // Without usage access and overlay the permission sheet comes; its button leads to usage access.
        nav.findViewById(R.id.nav_moreApps).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.tvAgree).performClick();
        // The sheet's button sends the user to the system's usage-access settings.
        assertEquals(android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(nav).getNextStartedActivity().getAction());

        usageAccess(AppOpsManager.MODE_ALLOWED);
        // With usage access and overlay permission both granted, the same tap opens the selection
        // screen.
        ShadowSettings.setCanDrawOverlays(true);
        nav.findViewById(R.id.nav_moreApps).performClick();
        idle();
        Intent next = shadowOf(nav).getNextStartedActivity();
        assertEquals(AppLockSelectionActivity.class.getName(), next.getComponent().getClassName());

        AppLockSelectionActivity screen = Robolectric.buildActivity(AppLockSelectionActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.lock_apps_title), String.valueOf(((androidx.appcompat.widget.Toolbar) screen.findViewById(R.id.toolbar)).getTitle()));
        idle();
        RecyclerView list = screen.findViewById(R.id.app_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Alpha", ((TextView) list.getChildAt(0).findViewById(R.id.textDetails)).getText().toString());
        // Rows stay disabled while the lock switch is off.
        assertFalse(list.getChildAt(0).isEnabled());

        // Turning the switch on stores applock, starts the service and enables the rows.
        screen.applock_switch.setChecked(true);
        idle();
        assertTrue(prefs.getBoolean("applock"));
        assertEquals(checkRunningAppsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(list.getChildAt(0).isEnabled());

        // A tap toggles the row's app in the lock database: locked on the first tap, unlocked on
        // the second.
        list.getChildAt(0).performClick();
        idle();
        DatabaseHelper db = new DatabaseHelper(app);
        assertTrue(db.isLocked(ALPHA));
        assertFalse(db.isLocked(BETA));
        list.getChildAt(0).performClick();
        idle();
        assertFalse(db.isLocked(ALPHA));
    }

    /** Job: the service puts the lock screen over a locked app, and over no other. */
    @Test
    public void serviceLocksLockedApp() {
        new DatabaseHelper(app).addLockedApp(ALPHA);
        ServiceController<checkRunningAppsService> service = startService();
        // BETA in front must start nothing; ALPHA in front must start the lock screen for it.
        foreground(BETA);
        assertNull(shadowOf(app).getNextStartedActivity());
        foreground(ALPHA);
        Intent lock = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), lock.getComponent().getClassName());
        // The lock screen gets the package and a ResultReceiver through which it reports back to
        // the service.
        assertEquals(ALPHA, lock.getStringExtra("pkgname"));
        assertNotNull(lock.getParcelableExtra("KEY_RECEIVER"));
        service.destroy();
    }

    /** Job: the lock screen shows the app, unlocks on the right PIN only, and back goes home. */
    @Test
    public void lockScreenUnlocksWithPin() throws InterruptedException {
        // A one-element array lets the anonymous receiver hand its bundle back to the test.
        Bundle[] result = new Bundle[1];
        AppLockActivity lock = lockScreen(result);
        assertEquals("Alpha", lock.app_name.getText().toString());
        // With only the PIN on, the PIN/pattern switch stays hidden.
        assertEquals(View.GONE, lock.changer.getVisibility());
        // The icon is loaded off the main thread, so the test waits for it.
        await(() -> lock.app_logo.getDrawable() != null);
        assertNotNull(lock.app_logo.getDrawable());

        // A wrong PIN leaves the screen open and reports nothing; the right one finishes it with
        // sendIn.
        type(lock.mPinLockView, "9999");
        assertFalse(lock.isFinishing());
        assertNull(result[0]);
        type(lock.mPinLockView, "1234");
        assertTrue(lock.isFinishing());
        assertEquals("sendIn", result[0].getString("KEY_MESSAGE"));

        Bundle[] left = new Bundle[1];
        AppLockActivity again = lockScreen(left);
        // Back reports sendIn2 and sends the user to the home screen.
        again.onBackPressed();
        assertEquals("sendIn2", left[0].getString("KEY_MESSAGE"));
        assertTrue(shadowOf(again).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));

        // With a PIN and a pattern both on, the switch shows and the pattern unlocks.
        prefs.setBoolean("UPATTERN", true);
        prefs.setString("PATTERN", "0485");
        Bundle[] viaPattern = new Bundle[1];
        AppLockActivity both = lockScreen(viaPattern);
        assertEquals(View.VISIBLE, both.changer.getVisibility());
        both.changer.performClick();
        idle();
        assertEquals(View.VISIBLE, both.patternLayout.getVisibility());
        // Cells 0, 4, 8 and 5 spell the stored "0485"; drawing them reports sendIn, just as the
        // PIN does.
        LockScreensTest.draw(both.mPatternLockView, 0, 4, 8, 5);
        assertEquals("sendIn", viaPattern[0].getString("KEY_MESSAGE"));
    }

    /** The lock screen over ALPHA as the service starts it; what it reports lands in result[0]. */
    AppLockActivity lockScreen(Bundle[] result) {
        // A ResultReceiver with a null handler runs onReceiveResult on the sending thread, so
        // result[0] is set before send returns.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                result[0] = data;
            }
        };
        Intent intent = new Intent(app, AppLockActivity.class).putExtra("pkgname", ALPHA).putExtra("KEY_RECEIVER", receiver);
        return Robolectric.buildActivity(AppLockActivity.class, intent).setup().get();
    }

    /** Job: an unlocked app locks again once the screen goes off. */
    @Test
    public void screenOffRelocks() {
        new DatabaseHelper(app).addLockedApp(ALPHA);
        ServiceController<checkRunningAppsService> service = startService();
        // First the lock screen comes and the right PIN dismisses it; ALPHA staying in front then
        // starts nothing.
        foreground(ALPHA);
        Intent lock = shadowOf(app).getNextStartedActivity();
        AppLockActivity screen = Robolectric.buildActivity(AppLockActivity.class, lock).setup().get();
        type(screen.mPinLockView, "1234");
        foreground(ALPHA);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Screen off makes the next poll with ALPHA in front lock it again.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        foreground(ALPHA);
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(AppLockActivity.class.getName(), again.getComponent().getClassName());
        service.destroy();
    }

    /** Job: stealth mode hides the launcher entry when the app is left; the codes bring it back. */
    @Test
    public void stealthModeAndDialCodes() throws InterruptedException {
        shadowOf(app).checkActivities(true);
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.PROCESS_OUTGOING_CALLS);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.use_stealth.setChecked(true);
        // The switch saves STEALTH asynchronously, so the test waits for the preference.
        await(() -> prefs.getBoolean("STEALTH"));
        assertTrue(prefs.getBoolean("STEALTH"));
        assertEquals(View.VISIBLE, settings.stealth_settings.getVisibility());
        settings.use_default_code.setChecked(true);
        settings.use_pin_code.setChecked(true);

        PackageManager pm = app.getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // A full leave of MainActivity: focus is lost, then pause and stop follow; with stealth on
        // this hides the launcher entry.
        Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(false).pause().stop();
        assertTrue(pm.queryIntentActivities(launcher, 0).isEmpty());
        shadowOf(app).clearNextStartedActivities();
        // An ordinary call leaves the entry hidden.
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "5551234"));
        idle();
        assertTrue(pm.queryIntentActivities(launcher, 0).isEmpty());

        // The stored PIN between * and ## restores the entry and opens Navigation.
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "*1234##"));
        idle();
        assertEquals(1, pm.queryIntentActivities(launcher, 0).size());
        assertEquals(Navigation.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Leaving again hides the entry once more.
        Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(false).pause().stop();
        assertTrue(pm.queryIntentActivities(launcher, 0).isEmpty());
        shadowOf(app).clearNextStartedActivities();
        // The system sends it with data android_secret_code://<code>; Robolectric's manifest
        // receivers match by action only, so it goes here without the data.
        app.sendBroadcast(new Intent("android.provider.Telephony.SECRET_CODE"));
        idle();
        assertEquals(1, pm.queryIntentActivities(launcher, 0).size());
        // The secret-code broadcast restores the entry and opens MainActivity instead.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A code with a different PIN starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "*1111##"));
        idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        // With stealth off, leaving the app keeps the launcher entry.
        settings.use_stealth.setChecked(false);
        await(() -> !prefs.getBoolean("STEALTH"));
        Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(false).pause().stop();
        assertEquals(1, pm.queryIntentActivities(launcher, 0).size());
    }

    /** Job: with alerts on, the third wrong PIN takes an intruder photo. */
    @Test
    public void intruderSelfieOnThirdWrongPin() {
        // ALERTS on turns on intruder photos: the first two wrong PINs take none, and the third
        // takes one.
        prefs.setBoolean("ALERTS", true);
        frontCamera();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        type(main.mPinLockView, "0000");
        type(main.mPinLockView, "0000");
        assertEquals(0, intruderPhotos().length);
        type(main.mPinLockView, "0000");
        assertEquals(1, intruderPhotos().length);
    }

    /** Job: the fingerprint button opens the prompt; success opens Navigation, the third failure takes a photo. */
    @Test
    public void fingerprintUnlocks() throws Exception {
        prefs.setBoolean("FPRINT", true);
        prefs.setBoolean("ALERTS", true);
        frontCamera();
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // BiometricManager is made to report that authentication is possible, so the fingerprint
        // button shows.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.fingerprintImage.getVisibility());
        main.fingerprintImage.performClick();
        idle();
        // The prompt is up once its BiometricFragment is in the activity's fragment manager.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));

        // The test calls the prompt's callback directly instead of simulating a sensor.
        BiometricPrompt.AuthenticationCallback callback = installedCallback(main);
        callback.onAuthenticationFailed();
        callback.onAuthenticationFailed();
        assertEquals(0, intruderPhotos().length);
        callback.onAuthenticationFailed();
        assertEquals(1, intruderPhotos().length);
        // Success with a null result still opens Navigation and finishes MainActivity.
        callback.onAuthenticationSucceeded(null);
        assertEquals(Navigation.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** The callback MainActivity gave its BiometricPrompt (kept in the prompt's view model). */
    static BiometricPrompt.AuthenticationCallback installedCallback(MainActivity main) throws Exception {
        // The view model class is looked up by name and its getter is called reflectively;
        // ViewModelProvider on the activity returns the instance in which the prompt keeps the
        // callback.
        Class<?> type = Class.forName("androidx.biometric.BiometricViewModel");
        @SuppressWarnings("unchecked")
        Object model = new androidx.lifecycle.ViewModelProvider(main).get((Class<androidx.lifecycle.ViewModel>) type);
        java.lang.reflect.Method get = type.getDeclaredMethod("getClientCallback");
        get.setAccessible(true);
        return (BiometricPrompt.AuthenticationCallback) get.invoke(model);
    }

    /** Rules: the lock list in the database; the service's "just unlocked" rule. */
    @Test
    public void lockRules() {
        DatabaseHelper db = new DatabaseHelper(app);
        db.addLockedApp(ALPHA);
        // Adding twice and then removing once leaves the app unlocked, so duplicates need no
        // second remove.
        db.addLockedApp(ALPHA);
        assertTrue(db.isLocked(ALPHA));
        assertFalse(db.isLocked(BETA));
        // A name with quote characters is not a locked name: the lookup treats the whole string as
        // one value.
        assertFalse(db.isLocked("com.example.alpha' OR '1'='1"));
        db.removeLockedApp(ALPHA);
        assertFalse(db.isLocked(ALPHA));
        // Removing an app that is not locked must not throw.
        db.removeLockedApp(ALPHA);

        db.addLockedApp(ALPHA);
        ServiceController<checkRunningAppsService> service = startService();
        foreground(ALPHA);
        Intent lock = shadowOf(app).getNextStartedActivity();
        ResultReceiver receiver = lock.getParcelableExtra("KEY_RECEIVER");
        // Left locked ("sendIn2"): the app still asks once it comes back after another.
        Bundle left = new Bundle();
        left.putString("KEY_MESSAGE", "sendIn2");
        // Reported as left locked: after BETA and back, ALPHA asks again.
        receiver.send(-1, left);
        idle();
        foreground(BETA);
        foreground(ALPHA);
        lock = shadowOf(app).getNextStartedActivity();
        assertNotNull(lock);
        // Unlocked ("sendIn"): no lock while it stays in front, a lock again after another app.
        Bundle in = new Bundle();
        in.putString("KEY_MESSAGE", "sendIn");
        ((ResultReceiver) lock.getParcelableExtra("KEY_RECEIVER")).send(-1, in);
        idle();
        // After sendIn, ALPHA staying in front starts nothing; coming back after BETA locks it
        // again.
        foreground(ALPHA);
        assertNull(shadowOf(app).getNextStartedActivity());
        foreground(BETA);
        foreground(ALPHA);
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // The switch off stops the service at its next start.
        prefs.setBoolean("applock", false);
        // A new start command with the switch off makes the service stop itself.
        service.startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }
}
