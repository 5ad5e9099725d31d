package events.callback;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Receives the event as an AppOpenAd.
 */
public interface Listener {
    void onEvent(AppOpenAd event);
}
