// Stand-in for Google Mobile Ads internal init flags: both read false, so MyApplication
// initializes on the calling thread.
package adinternal;

public final class InitFlags {
    public static final Flag backgroundInit = new Flag();
    public static final Flag executorInit = new Flag();

    public static final class Flag {
        public Object get() {
            return Boolean.FALSE;
        }
    }
}
