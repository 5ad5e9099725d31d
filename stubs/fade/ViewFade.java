// Stand-in for a library view effect that ItemHolder sets in place of ViewEffect (named only by dead code).
package fade;

public class ViewFade {
}
