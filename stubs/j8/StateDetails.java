// Stand-in for an R8-merged library class (named only by dead code).
package j8;

public class StateDetails {
}
