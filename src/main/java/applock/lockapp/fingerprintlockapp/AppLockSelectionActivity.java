/*
 * Lists every launcher activity except this app's own, sorted by label ignoring case, in
 * AppListAdapter. It also drives the master "applock" switch, whose state is the boolean of that
 * name in PrefsHelper. Turning the switch on first needs usage access; without it a non-cancelable
 * dialog offers the settings (UsageAccessSettingsListener) or turning back off
 * (AppLockSwitchOffListener). With access, switchOn stores the flag, starts
 * checkRunningAppsService and rebinds the list. switchOff clears the flag and stops the service.
 * onResume retries switchOn while the switch shows on but the flag is still off, which covers
 * coming back from the settings.
 */
package applock.lockapp.fingerprintlockapp;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.suke.widget.SwitchButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.showcase.AppListAdapter;
import applock.lockapp.fingerprintlockapp.Services.checkRunningAppsService;
import applock.lockapp.fingerprintlockapp.database.DatabaseHelper;
import actionmode.ActionModeHelper;
import dialogs.ConfirmDialog;

/**
 * The apps that can be locked: every launcher app with a lock badge (tap to toggle), and the
 * "applock" master switch that runs the lock service. The service needs usage access, which the
 * switch asks for first.
 */
public class AppLockSelectionActivity extends BaseActivity implements AppListAdapter.AppClickListener {
    public PrefsHelper prefs;
    public DatabaseHelper database;
    /**
     * One entry per launcher activity, so a package with several launcher activities appears more
     * than once.
     */
    public List<ResolveInfo> resolveInfos;
    public AppListAdapter adapter;
    public SwitchButton applock_switch;
    public RecyclerView recyclerView;

    // Read only by the image-selection callbacks (SelectionRestoreCallback / RestoreImagesTask,
    // SelectionRemoveCallback / SelectionRemoveTask), which nothing on this screen starts.
    public ActionModeHelper actionModeHelper;
    public List<byte[]> selectedImages = new ArrayList<>();
    public List<File> selectedFiles = new ArrayList<>();
    public List<String> selectedPaths = new ArrayList<>();
    public List images = new ArrayList<>();
    public List items = new ArrayList<>();
    public List selectedItems = new ArrayList<>();
    public AppListAdapter imageAdapter;
    public RecyclerView image_recycler;

    public void finishActionMode() {
    }

    public void clearSelection() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_lock_selection);
        prefs = new PrefsHelper(this);
        database = new DatabaseHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black);
        toolbar.setNavigationOnClickListener(new AppLockBackClickListener(this));

        PackageManager pm = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        resolveInfos = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            // Leaves out this app's own launcher entries.
            if (!info.activityInfo.packageName.equals(getPackageName())) {
                resolveInfos.add(info);
            }
        }
        // Case-insensitive label order, with loadLabel called again on every comparison.
        Collections.sort(resolveInfos, (a, b) -> a.loadLabel(pm).toString().compareToIgnoreCase(b.loadLabel(pm).toString()));

        recyclerView = findViewById(R.id.app_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AppListAdapter(this, resolveInfos, this);
        recyclerView.setAdapter(adapter);

        applock_switch = findViewById(R.id.applock_switch);
        // The stored state is applied before the listener is attached, so restoring it does not
        // call switchOn or switchOff.
        applock_switch.setChecked(prefs.getBoolean("applock"));
        applock_switch.setOnCheckedChangeListener((view, isChecked) -> {
            if (isChecked) {
                switchOn();
            } else {
                switchOff();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the usage access settings with the switch still on.
        if (applock_switch.isChecked() && !prefs.getBoolean("applock")) {
            switchOn();
        }
    }

    public boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted, so MODE_DEFAULT or MODE_IGNORED lead to the dialog.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    public void switchOn() {
        // Returns without storing the flag, which leaves the switch checked and the flag false;
        // that is the state onResume looks for.
        if (!hasUsageAccess()) {
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            builder.setTitle(R.string.usage_access_title);
            builder.setMessage(R.string.usage_access_content);
            builder.positiveText = "Ok";
            builder.negativeText = "Cancel";
            builder.positiveCallback = new UsageAccessSettingsListener(this);
            builder.negativeCallback = new AppLockSwitchOffListener(this);
            builder.style = 1;
            // The dialog cannot be dismissed without choosing one of its two buttons.
            builder.cancelable = false;
            builder.show();
            return;
        }
        // The flag is stored before the service start is requested.
        prefs.setBoolean("applock", true);
        // On API 26 and up the start is handed to StartCheckServiceRunnable, posted to the main
        // looper; below that the service is started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new Handler(getMainLooper()).post(new StartCheckServiceRunnable(this));
        } else {
            startService(new Intent(getBaseContext(), checkRunningAppsService.class));
        }
        // Rebinds every row after the master state changes.
        adapter.notifyDataSetChanged();
    }

    public void switchOff() {
        prefs.setBoolean("applock", false);
        // Stops the service whether or not it is running.
        stopService(new Intent(this, checkRunningAppsService.class));
        adapter.notifyDataSetChanged();
    }
}
