// Stand-in for a library consumer interface (named only by dead code).
package common;

public interface ObjectConsumer {
    void accept(Object obj);
}
