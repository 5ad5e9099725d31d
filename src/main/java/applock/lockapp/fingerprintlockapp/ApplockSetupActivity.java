/*
 * Runs after the intro: the setup button hands off to SetupClickListener, and storage and media
 * permissions are requested through AndPermission. Both a grant and a result for request code 1
 * lead to next(). next() moves on to MainActivity only when usage access is granted and otherwise
 * leaves the user on this screen. A denial only shows a toast.
 */
package applock.lockapp.fingerprintlockapp;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import com.blankj.utilcode.util.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

/**
 * After the intro on a first start: asks for storage and usage access (SetupClickListener), then
 * goes on to MainActivity, which starts the PIN setup.
 */
public class ApplockSetupActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applock_setup);
        findViewById(R.id.btn_setup).setOnClickListener(new SetupClickListener(this));
    }

    public void requestStoragePermission() {
        // storagePermissions and mediaPermissions are permission groups from BaseActivity.
        AndPermission.with(this).runtime().permission(storagePermissions, mediaPermissions)
                .onGranted(l -> next())
                .onDenied(l -> ToastUtils.showLong("Please grant permission to proceed"))
                .start();
    }

    public boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            next();
        }
    }

    /** Goes on once usage access is granted. */
    public void next() {
        if (hasUsageAccess()) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing keeps Back from returning to the setup screen.
            finish();
        }
    }
}
