// Stand-in for a Google Mobile Ads internal initialization callback.
package adclient;

public final class InitializationCallback {
    public InitializationCallback(MobileAdsSettingManager manager) {
    }
}
