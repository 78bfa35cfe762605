package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose foundation library code: LazyLayoutItemProvider (item count, keys, index of a key) and the item content factory. Plain: a provider with the keys it was given. */
public class ItemProvider {
    final List<Object> keys = new ArrayList<>();

    public int count() {
        return keys.size();
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }

    /** The content of an item: the item itself. */
    public Object create(Object item) {
        return item;
    }
}
