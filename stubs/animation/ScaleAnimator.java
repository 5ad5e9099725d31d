// Stand-in for the library scale animator the view holders set by default (named only by dead code).
package animation;

public class ScaleAnimator {
}
