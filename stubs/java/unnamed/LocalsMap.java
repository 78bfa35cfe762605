/*
 * Stand-in for the Compose runtime's CompositionLocalMap under a second readable name.
 */
package unnamed;

public interface LocalsMap extends LocalMap {
}
