// Stand-in for a Firebase measurement phenotype flag context (named only by dead code).
package flags;

public class FlagContext {
}
