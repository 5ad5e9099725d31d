// Stand-in for a Firebase measurement phenotype flag context (named only by dead code).
package u8;

public class FlagContext {
}
