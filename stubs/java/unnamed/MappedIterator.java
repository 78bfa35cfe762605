// Stands in for the iterator of the stdlib's TransformingSequence.
package unnamed;

import java.util.Iterator;

/** Stands in for the iterator of the stdlib's TransformingSequence. */
public final class MappedIterator implements Iterator<Object> {
    private final Iterator<Object> iterator;

    public MappedIterator(MappedSequence sequence) {
        this.iterator = sequence.iterator();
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
