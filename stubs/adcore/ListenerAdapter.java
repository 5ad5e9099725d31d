// Stand-in for an ExoPlayer analytics listener adapter (named only by dead code).
package adcore;

public class ListenerAdapter implements EventListener {
    public Owner owner;

    public static class Owner {
        public Object collector;
    }
}
