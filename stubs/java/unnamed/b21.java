// Stands in for the stdlib's ListBuilder (buildList { }): elements are added to the library's own
// builder list, and build() makes it read-only, as buildList does at its end.
package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

/**
 * Stands in for the stdlib's ListBuilder (buildList { }): elements are added to the library's own
 * builder list, and build() makes it read-only, as buildList does at its end.
 */
public final class b21 extends AbstractList<Object> {
    private List<Object> list = CollectionsKt.createListBuilder();

    @Override
    public boolean add(Object element) {
        return list.add(element);
    }

    @Override
    public void add(int index, Object element) {
        list.add(index, element);
    }

    @Override
    public Object set(int index, Object element) {
        return list.set(index, element);
    }

    @Override
    public Object remove(int index) {
        return list.remove(index);
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new sm0(list.listIterator(index));
    }

    /** Ends the building: the list stays as it is and can no longer change. */
    public b21 build() {
        list = CollectionsKt.build(list);
        return this;
    }
}
