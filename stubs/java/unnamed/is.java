package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose UI library code: an R8-merged class of two-argument lambdas chosen by kind.
 * Kind 22 is the flow's default equivalence (old == new); the other kinds are ComposeUiNode's
 * applyCompositeKeyHash setter, which has nothing to do here.
 */
public final class is implements cj0 {
    final int kind;

    public is(int kind) {
        this.kind = kind;
    }

    @Override
    public Object e(Object first, Object second) {
        if (kind == 22) {
            return Objects.equals(first, second);
        }
        return kotlin.Unit.INSTANCE;
    }
}
