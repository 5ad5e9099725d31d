// Stand-in for a Firebase measurement phenotype flag supplier (named only by dead code).
package flags;

public interface FlagSupplier {
    Object get();
}
