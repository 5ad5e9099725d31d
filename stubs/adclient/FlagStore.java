// Stand-in for a Google Mobile Ads internal flag store: every flag reads false.
package adclient;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }
}
