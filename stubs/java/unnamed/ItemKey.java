/*
 * Stand-in for the key of an item spec.
 */
package unnamed;

public class ItemKey {
}
