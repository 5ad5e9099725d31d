package events.callback;

/**
 * Receives the event as an AdClosedCallback.
 */
public interface Listener {
    void onEvent(AdClosedCallback event);
}
