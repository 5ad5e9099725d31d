// Stand-in for the Google Mobile Ads crash reporter registry (named only by dead code).
package services;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void report(Throwable throwable, String tag) {
        }
    }
}
