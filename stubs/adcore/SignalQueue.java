// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

import java.util.ArrayDeque;
import java.util.Deque;

public class SignalQueue {
    public final Deque entries = new ArrayDeque();
}
