// Stand-in for a Google Mobile Ads internal initialization task.
package adclient;

import android.content.Context;

import adinit.InitCompleteListener;

/**
 * Running it calls the manager's initialize with the stored context.
 */
public class BackgroundInitTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public BackgroundInitTask(MobileAdsSettingManager manager, Context context, InitCompleteListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
