/*
 * Stand-in for a position of the Compose runtime's persistent map iterator within one node.
 */
package unnamed;

public abstract class MapEntry {
    public Object[] buffer = new Object[0];
    public int index;

    /** Points the entry at node, before its first entry. */
    public void reset(Object[] buffer) {
        this.buffer = buffer;
        this.index = 0;
    }

    public boolean hasNextEntry() {
        return index < buffer.length;
    }

    /** The next element the entry gives, moving past its key and value. */
    public abstract Object next();
}
