package unnamed;

/** Stand-in for Compose foundation library code: a cached lazy item content (index, key). Plain: called members only. */
public class SlotRef {
    public int index;
    public Object key;

    public SlotRef(int index, Object key) {
        this.index = index;
        this.key = key;
    }
}
