// Stands in for the stdlib's outlined throw of the missing else branch of an exhaustive when.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for the stdlib's outlined throw of the missing else branch of an exhaustive when. */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
