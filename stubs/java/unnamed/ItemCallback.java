/*
 * Stand-in for a callback told of each item by position, with a listener (a kotlin Function1)
 * told after each.
 */
package unnamed;

public abstract class ItemCallback {
    public final kotlin.jvm.functions.Function1<Object, Object> listener;

    public ItemCallback(kotlin.jvm.functions.Function1<Object, Object> listener) {
        this.listener = listener;
    }

    public abstract void onItem(int position, Item item);
}
