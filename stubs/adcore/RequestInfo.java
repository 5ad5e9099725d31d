// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

import java.util.Map;

public class RequestInfo {
    public Map extras;
    public Object options;
}
