// Stand-in for a Consumer interface (named only by dead code).
package ads;

public interface ValueSink {
    void accept(Object o);
}
