// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

import org.json.JSONObject;

public interface SignalProvider {
    SignalFuture request(String requestId, JSONObject signals);
}
