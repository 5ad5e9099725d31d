// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package futures;

import adcore.SignalFuture;

public final class SignalFutures {
    public static SignalFuture immediate(Object value) {
        return null;
    }
}
