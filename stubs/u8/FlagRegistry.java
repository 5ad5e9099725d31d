// Stand-in for a Firebase measurement phenotype flag registry (named only by dead code).
package u8;

public final class FlagRegistry {
    public static FlagContext context;
}
