package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Stand-in for Compose UI library code: LazyListScope (addItem, addItems). Plain: called members
 * only. It lists the items declared in it (UiResources.lazyColumn composes them in order): each
 * element is one item, a composable lambda of (composer, changed) with its item scope and index
 * already bound.
 */
public class ListScope implements Iterable<Object> {
    final ArrayList<Object> items = new ArrayList<>();

    /** item(key, contentType, content): one item. */
    public static void addItem(ListScope p0, ComposableBlock p1, int p2) {
        p0.items.add(p1);
    }

    /** items(count, key, contentType, itemContent): count items, each given its index. */
    public void addItems(int p0, KeyedItems p1, Object p2, ComposableBlock p3) {
        for (int i = 0; i < p0; i++) {
            items.add(new IndexedItem(p3, i));
        }
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    /** One item of an items() call: its content with the index bound. */
    static final class IndexedItem implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        final Object content;
        final int index;

        IndexedItem(Object content, int index) {
            this.content = content;
            this.index = index;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            Object block = content instanceof ComposableLambda ? ((ComposableLambda) content).block : content;
            if (block instanceof kotlin.jvm.functions.Function4) {
                HostView.invoke(block, new ItemScope(), index, composer, changed);
            } else {
                NodeUtils.invokeItem(content, index, (Composer) composer);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
