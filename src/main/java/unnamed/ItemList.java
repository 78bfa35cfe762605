/*
 * Wraps a public ArrayList; get throws IndexOutOfBoundsException outside 0 to size minus one.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();

    /** The item at index. */
    public Object get(int index) {
        return items.get(index);
    }
}
