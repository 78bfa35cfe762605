/*
 * Stand-in for the Compose runtime's persistent map iterator over the values of a map.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MapIterator implements Iterator<Object> {
    final MapEntry entry;

    public MapIterator(TrieNode root, MapEntry[] path) {
        this.entry = path[0];
        this.entry.reset(root.buffer);
    }

    @Override
    public boolean hasNext() {
        return entry.hasNextEntry();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return entry.next();
    }
}
