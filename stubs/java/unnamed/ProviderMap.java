/*
 * Stand-in for the Compose runtime's map of composition local providers handed to a
 * subcomposition.
 */
package unnamed;

public interface ProviderMap extends LocalValues {
}
