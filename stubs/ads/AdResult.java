// Stand-in for a Google Mobile Ads result type (named only by dead code).
package ads;

public class AdResult {
}
