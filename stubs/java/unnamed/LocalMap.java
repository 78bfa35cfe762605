/*
 * Stand-in for the Compose runtime's CompositionLocalMap (what the composer gives as the current
 * locals; a layout node keeps it).
 */
package unnamed;

public interface LocalMap {
    /** The value held for local, or null. */
    Object get(Object local);
}
