/*
 * Stand-in for the Compose runtime's PersistentCompositionLocalMap under a second readable name.
 */
package unnamed;

public interface LocalValues extends CompositionLocalScope {
}
