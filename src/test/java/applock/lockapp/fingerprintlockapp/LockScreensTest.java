/*
 * Drives the lock app's flows through real activities under Robolectric: splash routing, first-run
 * PIN and pattern setup, unlocking, forgotten PIN recovery, settings toggles, theme switching, hub
 * navigation, intruder photos and ad gating. Each test seeds preferences through PrefsHelper,
 * starts screens with start, acts on them with click, type, draw, tap and answer, and checks
 * stored values plus the started intent with next. Every helper that touches the UI idles the main
 * looper afterwards, so listeners, posted work and dialogs have run before the assertions that
 * follow.
 */
package applock.lockapp.fingerprintlockapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.pinlockview.PinLockView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import app.ads.AdManager;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import applock.lockapp.fingerprintlockapp.adclass.SplashActivity;
import theme.ThemeHelper;

/** The lock screens' jobs, each driven through the screens' own views and listeners. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {
    /**
     * JUnit builds a new instance per test method, so app and prefs are fresh for each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefsHelper prefs = new PrefsHelper(app);

    /** A device with a shared storage volume (Navigation asks about all-files access on it). */
    @Before
    public void storage() {
        // Registers an external storage directory so code that looks up shared storage finds a
        // volume.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static void idle(long millis) {
        // Advances the fake clock by millis and runs everything due by then; idle(0) runs only
        // work already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, post-create and resume; idle(0) then flushes tasks those
        // callbacks posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(0);
        return activity;
    }

    private <T extends Activity> T start(Class<T> type) {
        // An explicit intent for the class, with no extras.
        return start(type, new Intent(app, type));
    }

    /** The activity the screen started next, checked against the expected screen. */
    private static Intent next(Activity from, Class<?> expected) throws InterruptedException {
        // AndPermission checks the permissions on a background thread before it calls back.
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            // The real sleep lets a background thread finish, and idle(100) delivers its callback
            // on the main looper; at most 100 rounds, about two real seconds.
            Thread.sleep(20);
            idle(100);
        }
        // peek above leaves the intent queued, while this call removes it, so a later next on the
        // same activity checks the start after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        // Compared by class name, since the component holds only the name.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(View view) {
        // performClick calls the listener synchronously; the half-second idle lets delayed
        // follow-ups such as dialogs appear.
        view.performClick();
        idle(500);
    }

    /** Taps the PIN keypad's digit keys. */
    private static void type(PinLockView keypad, String pin) {
        for (char digit : pin.toCharArray()) {
            // Each digit must appear as a keypad key's text; findText returns null otherwise and
            // click then fails on null.
            click(findText(keypad, String.valueOf(digit)));
        }
    }

    private static View findText(View view, String text) {
        // contentEquals compares the text's characters whatever CharSequence type holds them; the
        // first match in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Drags a finger over the grid dots (ids 0-8, row by row). */
    static void draw(PatternLockView view, int... dots) {
        // The view must be laid out, or every point would collapse to the origin.
        assertTrue(view.getWidth() > 0);
        long time = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < dots.length; i++) {
            // Each dot maps to the centre of its cell: for dot 5 on a 300 by 300 view, column 5 %
            // 3 = 2 gives x = 300 * 2.5 / 3 = 250, and row 5 / 3 = 1 gives y = 300 * 1.5 / 3 =
            // 150.
            x = view.getWidth() * (dots[i] % 3 + 0.5f) / 3;
            y = view.getHeight() * (dots[i] / 3 + 0.5f) / 3;
            // The first point is a press and the rest are moves, all stamped with the same time.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting at the last point ends the gesture, which completes the drawn pattern.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0));
        idle(500);
    }

    /** Taps a button of the dialog on screen. */
    private static void answer(DialogAction which) {
        // The latest dialog shown must be a MaterialDialog, or the cast throws.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getActionButton(which));
    }

    private static void tap(View view) {
        long time = SystemClock.uptimeMillis();
        // A real touch pair at (5, 5) rather than performClick, so views that react to touch
        // handle it as a tap; the 50 ms gap keeps it far from a long press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle(1000);
    }

    /** A set-up app: first run done, the given PIN and pattern stored. */
    private void seed(String pin, String pattern) {
        // NEW false marks first run as done, UPIN turns on PIN unlock and PVISIBLE shows the drawn
        // pattern; callers pass "null" as the pattern for none, as nullPatternSeedMeansNoPattern
        // shows.
        prefs.setBoolean("NEW", false);
        prefs.setBoolean("UPIN", true);
        prefs.setBoolean("PVISIBLE", true);
        prefs.setString("PIN", pin);
        prefs.setString("PATTERN", pattern);
    }

    @Test
    public void splashRoutesFirstStartToWelcomeThenToMain() throws Exception {
        SplashActivity splash = start(SplashActivity.class);
        // The extra second lets the splash's delayed routing run before next looks for it.
        idle(1000);
        FingerFirstOpen welcome = start(FingerFirstOpen.class, next(splash, FingerFirstOpen.class));
        click(welcome.findViewById(R.id.btn_start));
        next(welcome, MainActivity.class);
        // Pressing start stores FingerFirstOpen, so the second splash skips the welcome screen.
        assertTrue(prefs.getBoolean("FingerFirstOpen"));
        SplashActivity again = start(SplashActivity.class);
        idle(1000);
        next(again, MainActivity.class);
    }

    /** Remote config notices stop the start: maintenance first, then an update; none routes on. */
    @Test
    public void splashNoticesFromRemoteConfig() throws Exception {
        File config = File.createTempFile("remote-config", ".json");
        // The test points the remoteconfig.file property at a temporary JSON file and rewrites it
        // before each start; the finally block clears it so later tests see no notices.
        System.setProperty("remoteconfig.file", config.getPath());
        try {
            // Maintenance and update are both set here, and the maintenance title and message are
            // what show.
            java.nio.file.Files.write(config.toPath(), ("{\"firebase_app_maintenance\":\"true\","
                    + "\"firebase_app_maintenance_msg\":\"Back soon\",\"firebase_app_update\":\"9\"}").getBytes());
            SplashActivity splash = start(SplashActivity.class);
            idle(1000);
            assertEquals(app.getString(R.string.under_maintenance), ((TextView) splash.findViewById(R.id.txtTitle)).getText().toString());
            assertEquals("Back soon", ((TextView) splash.findViewById(R.id.txtNotice)).getText().toString());
            assertNull(shadowOf(splash).getNextStartedActivity());

            // Only the update value is left, so the update button appears and nothing routes on.
            java.nio.file.Files.write(config.toPath(), "{\"firebase_app_update\":\"9\"}".getBytes());
            splash = start(SplashActivity.class);
            idle(1000);
            assertEquals(app.getString(R.string.update_app), ((TextView) splash.findViewById(R.id.txtButton)).getText().toString());
            assertNull(shadowOf(splash).getNextStartedActivity());

            // The moved-app link with no app to open it says so.
            java.nio.file.Files.write(config.toPath(), ("{\"firebase_app_usermove\":\"true\","
                    + "\"firebase_app_usermove_link\":\"https://app.example/new\"}").getBytes());
            splash = start(SplashActivity.class);
            idle(1000);
            // With checkActivities on, starting an intent no activity resolves throws, so the
            // toast below is what the screen does when the link cannot be opened.
            shadowOf(app).checkActivities(true);
            click(splash.linkLayout);
            assertEquals(app.getString(R.string.dont_have_google_paly), ShadowToast.getTextOfLatestToast());
        } finally {
            System.clearProperty("remoteconfig.file");
            config.delete();
        }
    }

    @Test
    public void firstRunSetsPinThenSecurityQuestion() throws Exception {
        MainActivity main = start(MainActivity.class);
        PinSetup setup = start(PinSetup.class, next(main, PinSetup.class));
        type(setup.pinLockView, "2580");
        // The negative button throws away the first PIN 2580 so it can be typed again; 1357,
        // confirmed with the positive button, is what gets stored.
        answer(DialogAction.NEGATIVE);
        type(setup.pinLockView, "1357");
        answer(DialogAction.POSITIVE);
        assertEquals("1357", prefs.getString("PIN"));
        // Saving also writes a marker file in the root folder.
        assertTrue(new File(BaseActivity.rootFolder, "DO NOT DELETE.txt").exists());
        Intent intent = next(setup, SecurityQuestion.class);
        // IsNew marks the first-run path, which shows the skip button on the question screen.
        assertTrue(intent.getBooleanExtra("IsNew", false));

        SecurityQuestion question = start(SecurityQuestion.class, intent);
        assertEquals(View.VISIBLE, question.skip.getVisibility());
        // Spinner position 2 is stored as question_id 2, and the answer "Rex" is stored as "rex".
        question.questionSpinner.setSelection(2);
        idle(0);
        question.answer.setText("Rex");
        click(question.findViewById(R.id.btn_save));
        assertEquals(2, prefs.prefs.getInt("question_id", -1));
        assertEquals("rex", prefs.getString("answer"));
        // NEW turns false once the question is saved, after which the hub opens.
        assertFalse(prefs.getBoolean("NEW"));
        next(question, Navigation.class);
    }

    @Test
    public void firstRunSetsPatternInstead() throws Exception {
        MainActivity main = start(MainActivity.class);
        PinSetup pinSetup = start(PinSetup.class, next(main, PinSetup.class));
        click(pinSetup.textswitch);
        PatternSetup setup = start(PatternSetup.class, next(pinSetup, PatternSetup.class));
        // Dots 0, 1, 2 and 5 are stored as "0125", the dot ids joined in drawing order.
        draw(setup.patternLockView, 0, 1, 2, 5);
        answer(DialogAction.POSITIVE);
        assertEquals("0125", prefs.getString("PATTERN"));
        next(setup, SecurityQuestion.class);
    }

    @Test
    public void pinUnlocksOnlyWithTheRightPin() throws Exception {
        seed("1234", "null");
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.pinLayout.getVisibility());
        // With a PIN and the "null" pattern, only the PIN pad shows and the switch is hidden.
        assertEquals(View.GONE, main.changer.getVisibility());
        // A wrong PIN starts nothing and keeps the lock screen open.
        type(main.mPinLockView, "4321");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
        type(main.mPinLockView, "1234");
        next(main, Navigation.class);

        // With a PIN and a pattern both on, the switch shows and toggles the two entry views.
        seed("7391", "0485");
        MainActivity both = start(MainActivity.class);
        assertEquals(View.VISIBLE, both.changer.getVisibility());
        // Each click flips between the two views: three clicks leave the pattern view showing for
        // the draw that follows.
        click(both.changer);
        assertEquals(View.VISIBLE, both.patternLayout.getVisibility());
        click(both.changer);
        assertEquals(View.VISIBLE, both.pinLayout.getVisibility());
        assertEquals(View.GONE, both.patternLayout.getVisibility());
        click(both.changer);
        // Dots 0, 4, 8 and 5 match the seeded "0485".
        draw(both.mPatternLockView, 0, 4, 8, 5);
        next(both, Navigation.class);
    }

    @Test
    public void patternUnlocksOnlyWithTheRightPattern() throws Exception {
        // An empty PIN with a stored pattern opens on the pattern view.
        seed("", "0125");
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.patternLayout.getVisibility());
        // 0, 3, 6 differs from the stored "0125", so nothing starts.
        draw(main.mPatternLockView, 0, 3, 6);
        assertNull(shadowOf(main).getNextStartedActivity());
        draw(main.mPatternLockView, 0, 1, 2, 5);
        next(main, Navigation.class);
    }

    @Test
    public void forgotPinAsksTheSecurityQuestion() throws Exception {
        seed("1234", "null");
        // question_id 1 selects entry 1 of stringArray as the question shown on the forgot screen.
        prefs.prefs.edit().putInt("question_id", 1).apply();
        prefs.setString("answer", "rex");
        MainActivity main = start(MainActivity.class);
        assertEquals(View.VISIBLE, main.forgotPin.getVisibility());
        click(main.forgotPin);
        ForgotPin forgot = start(ForgotPin.class, next(main, ForgotPin.class));
        assertEquals(app.getResources().getStringArray(R.array.stringArray)[1],
                ((TextView) forgot.findViewById(R.id.forgot_question)).getText().toString());
        // A wrong answer starts nothing and leaves is_forgot false; the right one sets it and
        // opens PIN setup.
        forgot.answer.setText("cat");
        click(forgot.findViewById(R.id.forgot_submit));
        assertNull(shadowOf(forgot).getNextStartedActivity());
        assertFalse(prefs.getBoolean("is_forgot"));
        // "Rex" matches the stored "rex", so case is ignored.
        forgot.answer.setText("Rex");
        click(forgot.findViewById(R.id.forgot_submit));
        next(forgot, PinSetup.class);
        assertTrue(prefs.getBoolean("is_forgot"));
    }

    @Test
    public void settingsQuestionAndToggles() throws Exception {
        seed("1234", "null");
        Settings settings = start(Settings.class);
        click(settings.findViewById(R.id.security_ques_settings));
        // next removes this start from the queue, so the PatternSetup start below is the next one
        // checked.
        next(settings, SecurityQuestion.class);

        // Turning PIN use off clears UPIN and hides the PIN options; turning the pattern on sets
        // UPATTERN and opens pattern setup to draw one.
        tap(settings.use_pin);
        assertFalse(prefs.getBoolean("UPIN"));
        assertEquals(View.GONE, settings.pin_settings.getVisibility());
        tap(settings.use_pattern);
        assertTrue(prefs.getBoolean("UPATTERN"));
        next(settings, PatternSetup.class);
        tap(settings.pattern_visible);
        assertFalse(prefs.getBoolean("PVISIBLE"));
    }

    @Test
    public void settingsChangesThePin() throws Exception {
        seed("1234", "null");
        Settings settings = start(Settings.class);
        click(settings.findViewById(R.id.change_pin));
        PinSetup setup = start(PinSetup.class, next(settings, PinSetup.class));
        // A wrong old PIN keeps setupStep at 0; the right one moves on and the prompt asks for a
        // new PIN, which the positive button saves.
        type(setup.pinLockView, "9999");
        assertEquals(0, setup.setupStep);
        type(setup.pinLockView, "1234");
        assertEquals(app.getString(R.string.typenewpin), setup.oldNewPin.getText().toString());
        type(setup.pinLockView, "8642");
        answer(DialogAction.POSITIVE);
        assertEquals("8642", prefs.getString("PIN"));
        next(setup, Settings.class);
    }

    /** Leaving a change of PIN or pattern before the new one is saved keeps the old one. */
    @Test
    public void leavingAChangeKeepsTheOldLock() throws Exception {
        seed("1234", "0125");
        // Built with the default intent and left at step 1, after the old PIN was checked and
        // before a new one was saved.
        ActivityController<PinSetup> pin = Robolectric.buildActivity(PinSetup.class).setup();
        type(pin.get().pinLockView, "1234");
        assertEquals(1, pin.get().setupStep);
        pin.pause().stop().destroy();
        assertEquals("1234", prefs.getString("PIN"));
        assertEquals("0125", prefs.getString("PATTERN"));

        ActivityController<PatternSetup> pattern = Robolectric.buildActivity(PatternSetup.class).setup();
        // Flushes posted work so the pattern view is ready before drawing.
        idle(0);
        draw(pattern.get().patternLockView, 0, 1, 2, 5);
        assertEquals(1, pattern.get().setupStep);
        pattern.pause().stop().destroy();
        assertEquals("1234", prefs.getString("PIN"));
        assertEquals("0125", prefs.getString("PATTERN"));
    }

    /** An interstitial is skipped when its unit is remotely off, or when no threshold is stored. */
    @Test
    public void interstitialSkippedWhenItsUnitIsOffOrNoThresholdIsStored() throws Exception {
        seed("1234", "null");
        Settings screen = start(Settings.class);
        AdManager ads = new AdManager();
        boolean[] shown = {false};
        // The fake ad records whether show was called and ignores the callback, so the assertions
        // see only the manager's choice.
        ads.interstitialAd = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shown[0] = true;
            }

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }
        };
        String flag = app.getString(R.string.Interstitial_Ads_back);
        android.content.SharedPreferences stored = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        // Case "0" has the unit off with a threshold of 1; case "1" has the unit on but no
        // threshold stored. Both must run the close callback at once and never show the ad.
        for (String status : new String[]{"0", "1"}) {
            // commit writes synchronously, so the stored ads JSON and counters are in place before
            // showInterstitial reads them.
            stored.edit().putString(app.getString(R.string.firebase_app_ads), "{\"AllAdsOn\":\"1\",\""
                    + app.getString(R.string.Interstitial_Ads_common) + "\":[{\"status\":\"" + status
                    + "\",\"Key_Array\":[\"" + flag + "\"]}]}").putInt(app.getString(R.string.AdMaxDisplay), 5)
                    .putInt(app.getString(R.string.AdThreshold), 1).commit();
            if (status.equals("1")) {
                stored.edit().remove(app.getString(R.string.AdThreshold)).commit();
            }
            boolean[] closed = {false};
            ads.showInterstitial(screen, () -> closed[0] = true, flag);
            assertTrue(closed[0]);
            assertFalse(shown[0]);
        }
    }

    @Test
    public void dayNightSwitchSetsTheDarkThemeAndBackReappliesIt() throws Exception {
        seed("1234", "null");
        ActivityController<Settings> controller = Robolectric.buildActivity(Settings.class).setup();
        // The switch stores DARK_THEME, puts the theme helper into night mode and raises the
        // themeChanged flag; pressing back clears it and restarts the hub.
        click(controller.get().dayNightSwitch);
        assertTrue(prefs.getBoolean("DARK_THEME"));
        assertTrue(new ThemeHelper(app).isNightMode());
        assertTrue(ThemeHelper.themeChanged);
        controller.get().onBackPressed();
        idle(0);
        assertFalse(ThemeHelper.themeChanged);
        // The restart is read from the application's queue rather than the settings activity's.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Navigation.class.getName(), intent.getComponent().getClassName());
        Navigation navigation = start(Navigation.class, intent);
        TypedValue primary = new TypedValue();
        // The restarted hub's resolved primary colour must be the night colour.
        navigation.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(ContextCompat.getColor(app, R.color.colorPrimaryNight), primary.data);
    }

    @Test
    public void tutorialOpensIntroAndDoneLeaves() throws Exception {
        seed("1234", "null");
        Settings settings = start(Settings.class);
        click(settings.findViewById(R.id.tutorial));
        Intent intent = next(settings, IntroActivity.class);
        IntroActivity intro = start(IntroActivity.class, intent);
        click(intro.findViewById(com.github.paolorotolo.appintro.R.id.done));
        // With NEW false, done only finishes the intro; after NEW is set the same intent leads on
        // to app lock setup.
        assertTrue(intro.isFinishing());
        assertNull(shadowOf(intro).getNextStartedActivity());

        prefs.setBoolean("NEW", true);
        IntroActivity firstRun = start(IntroActivity.class, intent);
        click(firstRun.findViewById(com.github.paolorotolo.appintro.R.id.done));
        assertTrue(firstRun.isFinishing());
        next(firstRun, ApplockSetupActivity.class);
    }

    @Test
    public void hubTilesOpenTheVaultsAndLinks() throws Exception {
        seed("1234", "null");
        // Media permissions are granted up front so each tile's click leads straight to its vault
        // screen.
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        Navigation navigation = start(Navigation.class);
        int[] tiles = {R.id.nav_photos, R.id.nav_videos, R.id.nav_audio, R.id.nav_documents, R.id.nav_intruders};
        Class<?>[] screens = {ShowCase.class, VideoShowCase.class, AudioShowCase.class, DocumentsShowCase.class, IntruderPhotos.class};
        // tiles and screens are parallel arrays, and next removes each start before the following
        // tile is clicked.
        for (int i = 0; i < tiles.length; i++) {
            click(navigation.findViewById(tiles[i]));
            next(navigation, screens[i]);
        }
        click(navigation.findViewById(R.id.nav_rateus));
        // Read directly, not with next, since this view intent names a store address rather than a
        // component.
        Intent rate = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), rate.getDataString());

        click(navigation.findViewById(R.id.nav_settings));
        Settings settings = start(Settings.class, next(navigation, Settings.class));
        click(settings.findViewById(R.id.privacy_policy));
        Intent policy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("http://app.example/privacy-policy.html", policy.getDataString());
    }

    @Test
    public void backOnTheHubAsksBeforeLeavingAndRemembersDontAsk() throws Exception {
        seed("1234", "null");
        Navigation navigation = start(Navigation.class);
        // Remembers any dialog shown on start, so assertNotSame proves back opened a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        navigation.onBackPressed();
        idle(0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertFalse(navigation.isFinishing());
        // Ticking the prompt's checkbox before confirming stores isPromptChecked, so a later back
        // finishes at once without a dialog.
        click(dialog.findViewById(com.afollestad.materialdialogs.R.id.md_promptCheckbox));
        answer(DialogAction.POSITIVE);
        assertTrue(navigation.isFinishing());
        assertTrue(prefs.getBoolean("isPromptChecked"));

        Navigation later = start(Navigation.class);
        Dialog shown = ShadowDialog.getLatestDialog();
        later.onBackPressed();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertTrue(later.isFinishing());
    }

    /** Wrong PINs count from 1: alerts photograph the intruder from the third wrong PIN on. */
    @Test
    public void wrongPinCountingTakesTheIntruderPhotoOnTheThird() throws Exception {
        seed("1234", "null");
        prefs.setBoolean("ALERTS", true);
        // Alerts on, camera permission granted and a front camera registered at id 0 give the
        // photo a camera to use.
        shadowOf(app).grantPermissions("android.permission.CAMERA");
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        MainActivity main = start(MainActivity.class);
        File folder = new File(BaseActivity.intruderFolder);
        type(main.mPinLockView, "1111");
        type(main.mPinLockView, "2222");
        // After two wrong PINs the intruder folder is missing or empty; the third wrong PIN leaves
        // exactly one file.
        assertFalse(folder.exists() && folder.list().length > 0);
        type(main.mPinLockView, "3333");
        assertEquals(1, folder.exists() ? folder.list().length : 0);
    }

    /** "null" is the stored no-pattern seed: it neither turns on pattern unlock nor counts as a lock. */
    @Test
    public void nullPatternSeedMeansNoPattern() throws Exception {
        // Fresh preferences read "null" for the pattern and false for UPATTERN, and the lock
        // screen sends the user to PIN setup.
        MainActivity first = start(MainActivity.class);
        assertEquals("null", prefs.getString("PATTERN"));
        assertFalse(prefs.getBoolean("UPATTERN"));
        next(first, PinSetup.class);

        seed("", "null");
        // An empty PIN with the "null" pattern counts as no lock: the screen routes to setup and
        // finishes.
        MainActivity noLock = start(MainActivity.class);
        next(noLock, PinSetup.class);
        assertTrue(noLock.isFinishing());

        PatternSetup setup = start(PatternSetup.class);
        assertEquals(View.VISIBLE, setup.textswitch.getVisibility());
        assertEquals(app.getString(R.string.drawnewpattern), setup.oldNewPattern.getText().toString());
        setup.onBackPressed();
        // With no lock stored, back on pattern setup leaves the screen open.
        assertFalse(setup.isFinishing());
    }

    /** The answer is kept lower-cased and an empty one is refused. */
    @Test
    public void securityAnswerRules() throws Exception {
        seed("1234", "null");
        SecurityQuestion question = start(SecurityQuestion.class);
        // Without the IsNew extra the skip button is gone; saving an empty answer sets an error,
        // starts nothing and stores no answer.
        assertEquals(View.GONE, question.skip.getVisibility());
        click(question.findViewById(R.id.btn_save));
        assertNotNull(question.answer.getError());
        assertNull(shadowOf(question).getNextStartedActivity());
        assertFalse(prefs.contains("answer"));

        prefs.setString("answer", "rex");
        ForgotPin forgot = start(ForgotPin.class);
        // Surrounding spaces and upper case are accepted against the stored "rex".
        forgot.answer.setText("  REX ");
        click(forgot.findViewById(R.id.forgot_submit));
        next(forgot, PinSetup.class);
    }
}
