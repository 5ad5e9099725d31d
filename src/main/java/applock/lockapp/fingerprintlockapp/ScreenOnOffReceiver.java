/*
 * Receives broadcasts and, for a non-null intent, reads its action without storing it or acting on
 * it.
 */
package applock.lockapp.fingerprintlockapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ScreenOnOffReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            intent.getAction();
        }

    }

}
