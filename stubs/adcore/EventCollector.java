// Stand-in for an ExoPlayer analytics collector (named only by dead code).
package adcore;

public class EventCollector {
    public long eventTime() {
        return 0;
    }

    public void sendEvent(long eventTime, int eventFlag, EventPayload payload) {
    }
}
