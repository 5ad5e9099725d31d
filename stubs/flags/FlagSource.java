// Stand-in for a Firebase measurement phenotype flag source (named only by dead code).
package flags;

public final class FlagSource {
    public static final FlagSource instance = new FlagSource();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public long getCountFlag() {
            return 0;
        }

        public Object getValueFlag() {
            return null;
        }

        public long getSizeFlag() {
            return 0;
        }
    }
}
