// Stand-in for a library interface of things that can be released (named only by dead code).
package common;

public interface Releasable {
    void release();
}
