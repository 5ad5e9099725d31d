// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

import org.json.JSONException;

public interface SignalTransformer {
    SignalFuture transform(Object value) throws JSONException;
}
