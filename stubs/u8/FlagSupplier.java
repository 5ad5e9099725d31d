// Stand-in for a Firebase measurement phenotype flag supplier (named only by dead code).
package u8;

public interface FlagSupplier {
    Object get();
}
