/*
 * Base class for the app's screens; it keeps shared state in static fields. onCreate recomputes
 * the vault folder paths. Back presses, window focus changes, onStop and onStart work together to
 * tell leaving by back apart from the app going to the background. A back press sets exitPending,
 * and the next focus loss consumes it and reports focus as kept, so the onStop that follows skips
 * the background branch. That branch sets appInBackground, disables the launcher entry in stealth
 * mode and finishes all activities; onStart clears the flag.
 */
package applock.lockapp.fingerprintlockapp;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import applock.lockapp.fingerprintlockapp.Services.checkRunningAppsService;
import applock.lockapp.fingerprintlockapp.adclass.SplashActivity;
import dialogs.ConfirmDialog;
import dialogs.ConfirmDialog.AppDialogCallback;
import dialogs.ConfirmDialog.ConfirmDialogBuilder;
import com.afollestad.materialdialogs.GravityEnum;
import theme.ThemeHelper;

public abstract class BaseActivity extends AppCompatActivity {
	/**
	 * Static folder paths filled in by every onCreate below; they stay null until the first
	 * BaseActivity is created.
	 */
	public static String audioFolder;

	public static String documentFolder;

	public static String imageFolder;

	public static String intruderFolder;

	public static String rootFolder;

	public static String tempFolder;

	/**
	 * Nested inside videoFolder, not rootFolder.
	 */
	public static String thumbFolder;

	public static String videoFolder;
	/**
	 * Set by onStop when the app leaves the foreground, and cleared by the next onStart.
	 */
	public static boolean appInBackground;
	/**
	 * Set by a back press that leaves the screen; the next focus loss clears it and turns itself
	 * into a kept focus.
	 */
	public static boolean exitPending;
	/**
	 * Last focus state seen by any BaseActivity; it is static, so all screens share it.
	 */
	public static boolean hasWindowFocus;
	public boolean promptDismissed = false; // Set once the exit prompt was confirmed

	/**
	 * Runtime permissions for reading the vault files: the storage group before Android 13, the
	 * media permissions from Android 13 on (the storage group is always denied there). AndPermission
	 * refuses an empty group, so both names hold the one set that fits the SDK.
	 */
	public static final String[] mediaPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
		"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
		"android.permission.READ_MEDIA_AUDIO"} : com.yanzhenjie.permission.runtime.Permission.Group.STORAGE;
	/**
	 * The same array object as mediaPermissions, not a copy.
	 */
	public static final String[] storagePermissions = mediaPermissions;

	/**
	 * Result of an AndPermission runtime request (its onGranted / onDenied actions).
	 */
	public interface PermissionCallback {
		void onGranted();

		void onDenied();
	}

	@Override
	public void onBackPressed() {
		// Main screens ask before leaving unless the prompt was already confirmed in this activity
		// or "don't ask again" was saved.
		if (this instanceof MainActivity || this instanceof Navigation) {
			PrefsHelper prefs = new PrefsHelper(this);
			if (!promptDismissed && !prefs.getBoolean("isPromptChecked")) {
				Typeface myfont = Typeface.createFromAsset(this.getApplicationContext().getAssets(), "fonts/AppFont.ttf");
				ConfirmDialogBuilder builder = new ConfirmDialogBuilder(this);
				AppDialogCallback onPositiveCallback = new AppDialogCallback() {
					@Override
					public void onClick(ConfirmDialog dialog) {
						// Confirming sets promptDismissed and calls onBackPressed again, which now
						// reaches super.onBackPressed().
						promptDismissed = true;
						BaseActivity.this.onBackPressed();
					}
				};
				builder.positiveCallback = onPositiveCallback;
				AppDialogCallback onDismissCallback = new AppDialogCallback() {
					@Override
					public void onClick(ConfirmDialog dialog) {
						// Cancel unchecks the box and keeps the prompt for the next back press.
						CompoundButton checkbox = dialog.checkBox;
						if (checkbox != null) {
							checkbox.setChecked(false);
						}
						promptDismissed = false;
					}
				};
				builder.negativeCallback = onDismissCallback;
				builder.setTitle(R.string.exitApp);
				builder.setMessage(R.string.exitAppSub);
				builder.positiveText = "Ok";
				builder.negativeText = "Cancel";
				builder.style = 1;
				builder.messageTypeface = myfont;
				builder.titleTypeface = myfont;
				builder.titleAlignment = builder.messageAlignment = GravityEnum.START;
				builder.build();
				PromptCheckCallback onPrefCheckCallback = new PromptCheckCallback(prefs);
				builder.onAnyButton = onPrefCheckCallback;
				builder.checkBoxPrompt = getResources().getText(R.string.dont_ask_again);
				builder.checkBoxPromptChecked = false; // Default state of checkbox, unchecked initially
				builder.checkBoxPromptListener = null;
				builder.show();
			}
			else {
				super.onBackPressed();
			}
		}
		else if (this instanceof Settings) {
			ThemeHelper themeHelper = new ThemeHelper(this);
			// A pending theme change is applied and saved; then every activity is finished and
			// Navigation is started, in place of a normal back.
			if (ThemeHelper.themeChanged) {
				themeHelper.applyTheme();
				themeHelper.saveTheme();
				ThemeHelper.themeChanged = false;
				com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
				com.blankj.utilcode.util.ActivityUtils.startActivity(Navigation.class);
			}
			else {
				// Marks the coming focus loss as a back navigation, so onStop does not count it as
				// going to the background.
				exitPending = true;
				super.onBackPressed();
			}
		}
		else {
			// Same marking as in the Settings branch.
			exitPending = true;
			super.onBackPressed();
		}
		Log.d("applock.lockapp.fingerprintlockapp.f0", "onBackPressed " + exitPending +
			"" + getLocalClassName());
	}

	@Override
	public final void onStart() {
		Log.d("applock.lockapp.fingerprintlockapp.f0", "onStart isAppWentToBg " +
			appInBackground);
		if (appInBackground) {
			appInBackground = false;
		}
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.d("applock.lockapp.fingerprintlockapp.f0", "onStop ");
		// Counts as going to the background only when no window has focus and the overlay is not
		// showing, i.e. its last shown time is not later than its last hidden time.
		if (!hasWindowFocus && !(checkRunningAppsService.overlayShownTime > checkRunningAppsService.overlayHiddenTime))
		{
			// The app has left the foreground
			appInBackground = true;

			// In stealth mode the launcher entry (SplashActivity) is disabled, without killing the
			// process.
			if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("STEALTH",
				false)) {
				PackageManager p = getPackageManager();
				ComponentName componentName = new ComponentName(this, SplashActivity.class);
				p.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
					PackageManager.DONT_KILL_APP);
			}

			// Releases the player and detaches it from the static playerView.
			if (this instanceof videoplayer) {
				videoplayer.playerView.getPlayer().release();
				videoplayer.playerView.setPlayer(null);
			}
			if (this instanceof AudioShowCase) {
				Dialog dialog = ((AudioShowCase) this).dialog;
				// An open dialog on the audio screen keeps the activities alive, because the
				// return skips finishAllActivities.
				if (dialog != null && dialog.isShowing()) {
					return;
				}
			}
			// Every screen but Navigation closes the activities through finishAllActivities().
			if (!(this instanceof Navigation)) {
				com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialises the utility library that the ToastUtils and ActivityUtils calls rely on.
		com.blankj.utilcode.util.Utils.init(getApplication());
		// With an external root R and app name V, images go to R/V/<images> and thumbnails to
		// R/V/<video>/<thumb>.
		rootFolder = Environment.getExternalStorageDirectory().toString() +
			"/" + getString(R.string.app_name);
		imageFolder = rootFolder + "/" + getString(R.string.images);
		intruderFolder = rootFolder + "/" + getString(R.string.intruderfiles);
		videoFolder = rootFolder + "/" + getString(R.string.video);
		audioFolder = rootFolder + "/" + getString(R.string.audio);
		documentFolder = rootFolder + "/" + getString(R.string.document);
		tempFolder = rootFolder + "/" + getString(R.string.temp);
		thumbFolder = videoFolder + "/" + getString(R.string.thumb);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		hasWindowFocus = hasFocus;
		// Trace: a back press sets exitPending, then focus drops to false, so hasWindowFocus is
		// forced true and exitPending cleared; the onStop that follows then fails its
		// !hasWindowFocus test.
		if (exitPending && !hasFocus) { hasWindowFocus = true;
			exitPending = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}
}
