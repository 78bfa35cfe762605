// Stands in for the stdlib's AbstractList iterator, here over an enum's entries.
package unnamed;

import java.util.Iterator;

/** Stands in for the stdlib's AbstractList iterator, here over an enum's entries. */
public final class CategoryIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public CategoryIterator(CategoryEntries entries, byte kind) {
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
