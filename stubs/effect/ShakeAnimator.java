// Stand-in for a library animator that ItemHolder sets in place of ScaleAnimator (named only by dead code).
package effect;

public class ShakeAnimator {
}
