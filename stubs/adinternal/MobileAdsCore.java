// Stand-in for the Google Mobile Ads internal core holding its settings.
package adinternal;

public final class MobileAdsCore {
    public static final AdsInitSettings settings = new AdsInitSettings();
}
