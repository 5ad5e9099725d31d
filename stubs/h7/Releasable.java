// Stand-in for an R8-merged library interface (named only by dead code).
package h7;

public interface Releasable {
    void release();
}
