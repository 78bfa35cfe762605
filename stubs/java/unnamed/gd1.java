/*
 * Stand-in for the Compose runtime's MutableVector (obfuscated name): a growable array with its
 * backing array (d) and size (f) in view.
 */
package unnamed;

import java.util.Arrays;

public class gd1 {
    /** The backing array; entries from f on are null. */
    public Object[] d;
    /** The number of entries. */
    public int f;

    public gd1(Object[] content) {
        this.d = content;
        this.f = 0;
    }

    /** Keeps readable mirrors of d and f equal (ObjectVector). */
    void changed() {
    }

    /** add. */
    public void b(Object element) {
        if (f == d.length) {
            d = Arrays.copyOf(d, Math.max(16, d.length * 2));
        }
        d[f++] = element;
        changed();
    }

    /** removeAt. */
    public Object k(int index) {
        Object removed = d[index];
        System.arraycopy(d, index + 1, d, index, f - index - 1);
        d[--f] = null;
        changed();
        return removed;
    }

    /** contains (equals). */
    public boolean contains(Object element) {
        for (int i = 0; i < f; i++) {
            if (java.util.Objects.equals(d[i], element)) {
                return true;
            }
        }
        return false;
    }

    /** clear. */
    public void clear() {
        Arrays.fill(d, 0, f, null);
        f = 0;
        changed();
    }
}
