// Stand-in for an ExoPlayer analytics event (named only by dead code).
package adcore;

public class EventPayload {
}
