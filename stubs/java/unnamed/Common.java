package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for library code: R8-merged statics: Compose foundation's padding modifiers (nothing is
 * measured, so each gives its modifier back) and Kotlin collection helpers.
 */
public class Common {
    /** collectionSizeOrDefault. */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return items instanceof Collection ? ((Collection<?>) items).size() : defaultSize;
    }

    /** listOf(elements). */
    public static <T> List<T> listOf(T[] elements) {
        return Arrays.asList(elements);
    }

    /** listOf(element). */
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }

    /** Modifier.padding(all) or padding(PaddingValues). */
    public static Modifier padding(Object modifier, Object padding) {
        return la1.of(modifier);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier padding(Object modifier, float horizontal, float vertical) {
        return la1.of(modifier);
    }

    /** Modifier.padding(horizontal, vertical) with the default mask. */
    public static Modifier paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        return la1.of(modifier);
    }
}
