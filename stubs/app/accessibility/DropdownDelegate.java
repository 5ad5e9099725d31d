// Stand-in for androidx.core TouchExplorationStateChangeListener (named only by dead code).
package app.accessibility;

public interface DropdownDelegate {
}
