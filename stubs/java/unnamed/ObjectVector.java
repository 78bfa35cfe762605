/*
 * Stand-in for the Compose runtime's MutableVector of objects, with the backing array and size
 * under readable names (content, size), kept equal to d and f.
 */
package unnamed;

public class ObjectVector extends MutableVector {
    public Object[] content;
    public int size;

    public ObjectVector(Object[] content) {
        super(content);
        changed();
    }

    @Override
    void changed() {
        content = d;
        size = f;
    }

    public void add(Object element) {
        b(element);
    }

    public Object removeAt(int index) {
        return k(index);
    }
}
