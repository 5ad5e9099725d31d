// Stand-in for a Google Mobile Ads internal mediation adapter registry.
package adinternal;

public final class AdapterRegistry {
}
