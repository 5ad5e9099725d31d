// Stand-in for an R8-merged library interface (named only by dead code).
package j8;

public interface ObjectConsumer {
    void accept(Object obj);
}
