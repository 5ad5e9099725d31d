// Stand-in for an ExoPlayer analytics listener (named only by dead code).
package adcore;

public interface EventListener {
}
