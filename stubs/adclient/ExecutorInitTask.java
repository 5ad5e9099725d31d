// Stand-in for a Google Mobile Ads internal initialization task: the same work as BackgroundInitTask.
package adclient;

import android.content.Context;

import adinit.InitCompleteListener;

public final class ExecutorInitTask extends BackgroundInitTask {
    public ExecutorInitTask(MobileAdsSettingManager manager, Context context, InitCompleteListener listener) {
        super(manager, context, listener);
    }
}
