// Stand-in for a Google Play services Tasks internal (named only by dead code).
package tasks;

public class FailureCompletion {
    public final Object lock = new Object();
    public FailureListener listener;
}
