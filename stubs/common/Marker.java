// Stand-in for a library marker class (named only by dead code).
package common;

public final class Marker {
    public Marker(int value) {
    }
}
