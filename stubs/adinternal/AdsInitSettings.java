// Stand-in for Google Mobile Ads internal settings (read, unused, by AdManager.loadBanner).
package adinternal;

public final class AdsInitSettings {
}
