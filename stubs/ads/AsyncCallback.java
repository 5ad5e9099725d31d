// Stand-in for Guava FutureCallback (named only by dead code).
package ads;

public interface AsyncCallback {
    void onSuccess(Object o);

    void onFailure(Throwable throwable);
}
