// Stand-in for the Google Mobile Ads internal MobileAds settings manager that
// MyApplication's inlined MobileAds.initialize runs: initializing only calls the listeners once.
package adclient;

import android.content.Context;
import android.os.RemoteException;

import adinit.InitCompleteListener;

import adinternal.AdapterRegistry;

import java.util.ArrayList;

/**
 * A lazily created singleton whose initialize marks it initialized, empties the listener queue
 * under the lock, then calls each of those listeners once outside the lock.
 */
public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    public final Object lock = new Object();
    public final Object clientLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public final ArrayList<InitCompleteListener> listeners = new ArrayList<>();
    public final Client client = new Client();
    public final Object requestConfiguration = new Object();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public Object getInitializationStatus() {
        return null;
    }

    public void ensureClient(Context context) {
    }

    public void initialize(Context context) {
        ArrayList<InitCompleteListener> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (InitCompleteListener listener : waiting) {
            listener.onInitComplete();
        }
    }

    public static final class Client {
        public void setInitializationCallback(InitializationCallback callback) throws RemoteException {
        }

        public void setAdapterRegistry(AdapterRegistry registry) throws RemoteException {
        }
    }
}
