/*
 * Immutable triple of key, index and payload, set once in the constructor.
 */
package unnamed;

public final class ItemSpec {
    public final ItemKey key;
    public final int index;
    public final ItemPayload payload;

    public ItemSpec(ItemKey key, int index, ItemPayload payload) {
        this.key = key;
        this.index = index;
        this.payload = payload;
    }
}
