// Stand-in for androidx.collection ScatterSet: elements in slots, and one metadata byte per slot
// packed eight to a long (0x80 empty, 0xfe deleted, below 0x80 taken, 0xff the end sentinel). The
// capacity is 8 * k - 1 slots; the metadata holds k + 1 words, the last one never read.
package unnamed;

public class PackedSet {
    static final long EMPTY = 0x80L;
    static final long DELETED = 0xfeL;
    static final long SENTINEL = 0xffL;

    public Object[] elements;
    public long[] metadata;
    int size;

    public PackedSet() {
        allocate(7);
    }

    final void allocate(int capacity) {
        elements = new Object[capacity];
        int words = (capacity + 1) / 8 + 1;
        metadata = new long[words];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        writeMetadata(capacity, SENTINEL);
        size = 0;
    }

    final long readMetadata(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL;
    }

    final void writeMetadata(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    static int hash(Object element) {
        int h = element == null ? 0 : element.hashCode() * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    /** The slot holding the element, or -1. */
    final int find(Object element) {
        int capacity = elements.length;
        int hash = hash(element);
        long tag = hash & 0x7f;
        int slot = (hash >>> 7) % capacity;
        for (int probe = 0; probe < capacity; probe++) {
            long meta = readMetadata(slot);
            if (meta == EMPTY) return -1;
            if (meta == tag) {
                Object candidate = elements[slot];
                if (candidate == null ? element == null : candidate.equals(element)) return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return find(element) >= 0;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }
}
