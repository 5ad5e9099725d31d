// Stand-in for a library's constructor marker class: a parameter of this type only selects a
// constructor overload (named only by dead code).
package ads.runtime;

public final class ConstructorMarker {
}
