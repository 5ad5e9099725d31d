package app.ads;

/**
 * Called when an interstitial was closed, or at once when none was shown: the flow behind the ad
 * goes on here.
 */
public interface AdCallback {
    /**
     * Runs whether or not an ad appeared, so the follow-up flow must live here.
     */
    void onAdClosed();
}
