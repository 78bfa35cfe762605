package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in for library code: R8-merged statics (window insets padding, a scroll helper, setOf). There are no insets here: modifiers are returned as they are. Plain: called members only. */
public final class t70 {
    private t70() {
    }

    /** the bottom window inset, in px */
    public static int j(Composer composer) {
        return 0;
    }

    /** windowInsetsPadding (system bars) */
    public static oa1 J(Composer composer, oa1 modifier) {
        return modifier;
    }

    /** windowInsetsPadding (navigation bars) */
    public static oa1 K(Composer composer, oa1 modifier) {
        return modifier;
    }

    /** imePadding / consumeWindowInsets with the defaults mask */
    public static oa1 y(oa1 modifier, Composer composer, int changed, int defaults) {
        return modifier;
    }

    /** setOf(element) */
    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
