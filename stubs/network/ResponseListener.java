// Stand-in for a Firebase measurement network callback (named only by dead code).
package network;

import java.util.Map;

public interface ResponseListener {
    void onResponse(String s, int i, Throwable throwable, byte[] body, Map map);
}
