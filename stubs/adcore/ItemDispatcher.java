// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

public class ItemDispatcher {
    public Target target;

    public static class Target {
        public Sink sink;
    }

    public interface Sink {
        void accept(DispatchItem item);
    }
}
