// Stand-in for Google Play services PlatformVersion (isAtLeastO), named only by dead code.
package util;

public final class AdsPolicy {
    /**
     * Always false, unlike isAtLeastO.
     */
    public static boolean isSupported() {
        return false;
    }
}
