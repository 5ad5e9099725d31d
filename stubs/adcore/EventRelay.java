// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package adcore;

import adclient.ClientEvent;

public class EventRelay {
    public State state;

    public static class State {
        public Handler handler;
    }

    public interface Handler {
        void handle(ClientEvent event);
    }
}
