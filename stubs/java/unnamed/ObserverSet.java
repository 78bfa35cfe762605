// Stand-in for androidx.collection MutableScatterSet: a ScatterSet that adds and removes.
package unnamed;

public final class ObserverSet extends PackedSet {
    public ObserverSet() {
        super();
    }

    public final boolean add(Object element) {
        if (find(element) >= 0) return false;
        if ((size + 1) * 8 > elements.length * 7) grow();
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int capacity = elements.length;
        int hash = hash(element);
        int slot = (hash >>> 7) % capacity;
        // Probes one slot at a time from (hash >>> 7) % capacity, unlike androidx.collection,
        // which scans groups of eight slots in growing steps.
        while (true) {
            long meta = readMetadata(slot);
            if (meta == EMPTY || meta == DELETED) break;
            slot = (slot + 1) % capacity;
        }
        elements[slot] = element;
        writeMetadata(slot, hash & 0x7f);
        size++;
    }

    private void grow() {
        Object[] oldElements = elements;
        long[] oldMetadata = metadata;
        allocate(oldElements.length * 2 + 1);
        for (int slot = 0; slot < oldElements.length; slot++) {
            long meta = (oldMetadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xffL;
            if (meta < 0x80L) insert(oldElements[slot]);
        }
    }

    public final boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) return false;
        elements[slot] = null;
        writeMetadata(slot, DELETED);
        size--;
        return true;
    }

    public final void clear() {
        allocate(elements.length);
    }
}
