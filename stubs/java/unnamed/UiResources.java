package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for library code: R8-merged holder (stringResource, LazyColumn). Plain: called members only. */
public final class UiResources {
    private UiResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.Y(id, composer);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults):
     * the items content declares are all composed, in order (nothing scrolls here). The ListScope
     * handed to content lists what it declared when it is Iterable: each element one item, a
     * composable lambda of (composer, changed) with its item scope and index already bound (an item
     * content of (scope, index, composer, changed) is given its position in the list).
     */
    @SuppressWarnings("unchecked")
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, boolean userScrollEnabled, Object flingBehavior,
            Object content, Composer composer, int changed, int defaults) {
        ListScope scope = new ListScope();
        if (content instanceof Function1) {
            ((Function1<Object, Object>) content).invoke(scope);
        }
        if ((Object) scope instanceof Iterable) {
            int index = 0;
            for (Object item : (Iterable<?>) (Object) scope) {
                composer.Y(0x1a2b3c4d, index);
                NodeUtils.invokeItem(item, index, composer);
                composer.p(false);
                index++;
            }
        }
    }
}
