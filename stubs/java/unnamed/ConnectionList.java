/*
 * Stand-in for the Compose runtime's MutableVector as a list of weak connection references, with
 * its backing array (items) and size in view.
 */
package unnamed;

public class ConnectionList extends MutableVector {
    public Object[] items;
    public int size;

    public ConnectionList(Object[] content) {
        super(content);
        changed();
    }

    @Override
    void changed() {
        items = d;
        size = f;
    }
}
