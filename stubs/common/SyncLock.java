// Stand-in for a library lock object (named only by dead code).
package common;

public final class SyncLock {
}
