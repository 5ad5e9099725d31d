// Stand-in for Google Play services OnFailureListener (named only by dead code).
package tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
