// Stands in for kotlin.collections.AbstractCollection: a read-only collection over size and
// iterator.
package unnamed;

/** Stands in for kotlin.collections.AbstractCollection: a read-only collection over size and iterator. */
public abstract class AbstractCollection extends kotlin.collections.AbstractCollection<Object> {
    protected AbstractCollection() {
    }
}
