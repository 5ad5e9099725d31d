// Stand-in for the library view effect the view holders set by default (named only by dead code).
package effect;

public class ViewEffect {
}
