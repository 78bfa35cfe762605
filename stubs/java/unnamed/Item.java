/*
 * Stand-in for an item handed to an item callback, with its key.
 */
package unnamed;

public class Item {
    public final Object key;

    public Item(Object key) {
        this.key = key;
    }
}
