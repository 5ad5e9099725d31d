// Stand-in for an ExoPlayer listener record (named only by dead code).
package adcore;

public class ListenerRecord {
    public EventListener listener;
}
