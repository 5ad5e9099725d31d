// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

public class HolderRunnable implements Runnable {
    public HolderRunnable(RunnableHolder holder, Runnable task, int kind) {
    }

    @Override
    public void run() {
    }
}
