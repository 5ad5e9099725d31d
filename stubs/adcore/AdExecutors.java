// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor executor = Executors.newSingleThreadExecutor();
}
