// Stands in for the stdlib's collectionSizeOrDefault.
package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's collectionSizeOrDefault. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
