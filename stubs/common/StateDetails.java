// Stand-in for the details a library ContextStateListener is given (named only by dead code).
package common;

public class StateDetails {
}
