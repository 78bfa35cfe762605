/*
 * Stand-in for the Compose runtime's PersistentCompositionLocalMap, readable name.
 */
package unnamed;

public interface CompositionLocalScope extends LocalsMap {
}
