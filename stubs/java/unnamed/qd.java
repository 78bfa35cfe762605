// Stands in for library code that R8 merged under one name: the stdlib's outlined throws (error()
// and the missing branch of an exhaustive when) and a small Compose lambda.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stands in for library code that R8 merged under one name: the stdlib's outlined throws (error()
 * and the missing branch of an exhaustive when) and a small Compose lambda. The instance of kind 0
 * is the alignment of a spaced arrangement, (size, layout direction) to offset: it places at the
 * start, 0.
 */
public final class qd implements cj0 {
    public final byte kind;

    public qd(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object size, Object layoutDirection) {
        return 0;
    }

    /** error(message): throws IllegalStateException. */
    public static void w(String message) {
        throw new IllegalStateException(message);
    }

    /** The missing else branch of an exhaustive when. */
    public static void t() {
        throw new NoWhenBranchMatchedException();
    }
}
