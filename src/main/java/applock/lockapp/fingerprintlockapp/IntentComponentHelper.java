/*
 * Points an intent at an explicit component and returns that same intent, so the call can be
 * chained.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.ComponentName;
import android.content.Intent;

public final class IntentComponentHelper {
    /**
     * The passed intent is changed in place, not copied.
     */
    public static Intent setComponent(String packageName, String className, Intent appIntent) {
        appIntent.setComponent(new ComponentName(packageName, className));
        return appIntent;
    }
}
