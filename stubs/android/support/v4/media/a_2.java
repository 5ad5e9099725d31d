// Stand-in for an R8 constructor marker class (named only by dead code).
package android.support.v4.media;

public final class a_2 {
}
