// Stand-in for a Firebase measurement phenotype flag registry (named only by dead code).
package flags;

public final class FlagRegistry {
    public static FlagContext context;
}
