// Stand-in for a Firebase measurement network client (named only by dead code).
package network;

import java.util.Map;

public class NetworkClient {
    public void handleResponse(String s, int i, Throwable throwable, byte[] body, Map map) {
    }
}
