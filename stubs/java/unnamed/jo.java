// Stands in for the stdlib's collection functions (CollectionsKt) under an obfuscated name.
package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for the stdlib's collection functions (CollectionsKt) under an obfuscated name. */
public final class jo {
    private jo() {
    }

    /**
     * joinToString(separator, prefix, postfix); flags bit 2 leaves the prefix default (""), bit 4
     * the postfix (""), bits 8 to 32 the limit, truncation and transform.
     */
    public static String i0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int flags) {
        return CollectionsKt.joinToString(items, separator, (flags & 2) != 0 || prefix == null ? "" : prefix,
                (flags & 4) != 0 || postfix == null ? "" : postfix, -1, "...", null);
    }
}
