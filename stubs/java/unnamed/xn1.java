package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for Compose vector library code: the iterator of a VectorGroup's children. Plain: called members only. */
public final class xn1 implements Iterator {
    private final Iterator inner;

    public xn1(Object group) {
        Object children = group instanceof ShapeGroup ? ((ShapeGroup) group).children : null;
        this.inner = children instanceof Iterable ? ((Iterable) children).iterator() : null;
    }

    @Override
    public boolean hasNext() {
        return inner != null && inner.hasNext();
    }

    @Override
    public Object next() {
        if (inner == null) {
            throw new NoSuchElementException();
        }
        return inner.next();
    }
}
