// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package ads.runtime;

import android.content.Context;

import adcore.DeliverCallback;
import adcore.RequestInfo;
import adcore.SignalQueue;

public class AdContext {
    public Dispatcher dispatcher;
    public SignalQueue signalQueue;
    public Context context;
    public RequestInfo info;
    public long touchStart;
    public Object touchPoint;

    public interface Dispatcher {
        void deliver(String key, String value, DeliverCallback callback);
    }
}
