/*
 * Handles the setup button by asking for whatever is still missing. Storage read permission comes
 * first. Only once it is granted does the button open the usage access settings with request code
 * 1, so the result reaches onActivityResult.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

public final class SetupClickListener implements View.OnClickListener {
    public final ApplockSetupActivity activity;

    public SetupClickListener(ApplockSetupActivity applockSetupActivity) {
        this.activity = applockSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        ApplockSetupActivity activity = this.activity;
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is granted, so any other
        // value means storage access is still missing.
        if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
            activity.requestStoragePermission();
        } else if (!activity.hasUsageAccess()) {
            activity.startActivityForResult(new Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1);
        }
    }

}
