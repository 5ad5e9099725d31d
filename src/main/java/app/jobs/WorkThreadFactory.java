package app.jobs;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final AtomicInteger threadCount;

    /**
     * @param daemon {@code true} to name threads "WM.task-N", {@code false} to name them
     * "androidx.work-N".
     */
    public WorkThreadFactory(boolean daemon) {
        this.daemon = daemon;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The flag picks only the name prefix and never calls setDaemon. Numbering starts at 1, so
        // the first name is "WM.task-1" or "androidx.work-1".
        return new Thread(r, (daemon ? "WM.task-" : "androidx.work-") + threadCount.incrementAndGet());
    }
}
