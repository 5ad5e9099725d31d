// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

public final class AdsLogger {
    public static void e(String message, Throwable t) {
    }
}
