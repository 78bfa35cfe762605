// Stands in for library functions that R8 merged under one name: the stdlib's collection builders
// (listOf, asList) and Compose's padding modifiers.
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Stands in for library functions that R8 merged under one name: the stdlib's collection builders
 * (listOf, asList) and Compose's padding modifiers. Padding, like all
 * layout in these stand-ins, shows nothing: the modifier is passed on as it is.
 */
public final class BoxingKt {
    private BoxingKt() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> List<T> listOfArray(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> arrayToList(T... elements) {
        return ArraysKt.asList(elements);
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Modifier padding(oa1 modifier, float horizontal, float vertical) {
        return Modifier.join(modifier, null);
    }

    /** Modifier.padding(all). */
    public static Modifier paddingAll(oa1 modifier, float all) {
        return Modifier.join(modifier, null);
    }

    /** Modifier.padding(all), under its obfuscated name. */
    public static Modifier A(oa1 modifier, float all) {
        return Modifier.join(modifier, null);
    }
}
