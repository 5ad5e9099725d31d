/*
 * Reacts to broadcasts in two independent parts. When the "STEALTH" preference is on, it checks
 * two unlock paths: a secret-code broadcast, gated by "DEFAULTCODE", that opens MainActivity, and
 * an outgoing call, gated by "PINCODE", whose dialled number matches the stored PIN and opens
 * Navigation. Whatever the stealth setting, a screen-off broadcast calls
 * checkRunningAppsService.relock().
 */
package applock.lockapp.fingerprintlockapp.Reciever;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import applock.lockapp.fingerprintlockapp.MainActivity;
import applock.lockapp.fingerprintlockapp.Navigation;
import applock.lockapp.fingerprintlockapp.adclass.SplashActivity;

import applock.lockapp.fingerprintlockapp.Services.checkRunningAppsService;

public class Listener extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Every flag and the PIN below are read from this one default preference store.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean stealth = sharedPreferences.getBoolean("STEALTH", false);
        if (stealth) {
            PackageManager packageManager = context.getPackageManager();
            // While stealth is on, each launch path switches the launcher entry back to enabled
            // first; DONT_KILL_APP keeps the running process alive through the change.
            boolean defaultCode = sharedPreferences.getBoolean("DEFAULTCODE", false);
            // Both conditions must hold, so a secret-code broadcast does nothing here while
            // DEFAULTCODE is off.
            if (defaultCode && intent.getAction().equals("android.provider.Telephony.SECRET_CODE")) {
                packageManager.setComponentEnabledSetting(
                        new ComponentName(context.getApplicationContext(),
                                SplashActivity.class)
                        , PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
                // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                // activity, and starting an activity from it without a new task fails.
                Intent newIntent = new Intent(context, MainActivity.class);
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
            }
            boolean pinCode = sharedPreferences.getBoolean("PINCODE", false);
            if (pinCode) {
                if (intent.getAction().equals("android.intent.action.NEW_OUTGOING_CALL")) {
                    // The dialled number must be exactly a star, the PIN, then two hashes: with a
                    // stored PIN of "1234" only "*1234##" matches, and "*1234#" does not.
                    String outgoingNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
                    String storedPin = sharedPreferences.getString("PIN", "");
                    if (storedPin != null && outgoingNumber.equals("*" + storedPin + "##")) {
                        packageManager.setComponentEnabledSetting(new ComponentName(context.getApplicationContext(), SplashActivity.class),
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                        Intent navigationIntent = new Intent(context, Navigation.class);
                        navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(navigationIntent);
                    }
                }
            }
        }
        // This check sits outside the stealth block, so screen-off relocking happens whether or
        // not stealth is on.
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
            checkRunningAppsService.relock();
        } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
            // nothing to do when the screen turns on
        }
    }
}
