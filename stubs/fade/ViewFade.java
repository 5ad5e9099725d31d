// Stand-in for an unidentified R8-merged library class (named only by dead code).
package fade;

public class ViewFade {
}
