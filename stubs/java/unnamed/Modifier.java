package unnamed;

import java.util.List;

/**
 * Stand-in for Compose UI library code: Modifier (readable name; see oa1 for how a modifier is
 * represented). Every concrete modifier implements this interface, which extends every other
 * modifier name. Plain: called members only.
 */
public interface Modifier extends Repository, UiModifier, Modifier2 {

    /** Modifier.then: this chain followed by other. */
    default Modifier then(oa1 other) {
        return join(this, other);
    }

    @Override
    default Modifier g(oa1 other) {
        return join(this, other);
    }

    /** Joins two chains; an empty side gives the other side back. */
    static Modifier join(oa1 outer, oa1 inner) {
        boolean outerEmpty = outer == null || oa1.elementsOf(outer).isEmpty();
        boolean innerEmpty = inner == null || oa1.elementsOf(inner).isEmpty();
        if (outerEmpty && innerEmpty) {
            return outer instanceof Modifier ? (Modifier) outer
                    : inner instanceof Modifier ? (Modifier) inner : SpacerSize.d;
        }
        if (innerEmpty) {
            return outer instanceof Modifier ? (Modifier) outer : new Chain(outer, null);
        }
        if (outerEmpty) {
            return inner instanceof Modifier ? (Modifier) inner : new Chain(inner, null);
        }
        return new Chain(outer, inner);
    }

    /**
     * Adds a click element to modifier: the node that takes the chain, and every text or icon shown
     * inside it, runs onClick on a click and onLongClick (when not null) on a long click.
     */
    static Modifier clickable(oa1 modifier, kotlin.jvm.functions.Function0<?> onClick,
            kotlin.jvm.functions.Function0<?> onLongClick) {
        return join(modifier, new Click(onClick, onLongClick));
    }

    /** A click element (clickable, combinedClickable, selectable, toggleable). */
    final class Click implements Modifier {
        final kotlin.jvm.functions.Function0<?> onClick;
        final kotlin.jvm.functions.Function0<?> onLongClick;

        Click(kotlin.jvm.functions.Function0<?> onClick, kotlin.jvm.functions.Function0<?> onLongClick) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public kotlin.jvm.functions.Function0<?> clickAction() {
            return onClick;
        }

        @Override
        public kotlin.jvm.functions.Function0<?> longClickAction() {
            return onLongClick;
        }
    }

    /** Two chains joined (CombinedModifier). */
    final class Chain implements Modifier {
        final oa1 outer;
        final oa1 inner;

        Chain(oa1 outer, oa1 inner) {
            this.outer = outer;
            this.inner = inner;
        }

        @Override
        public void elements(List<oa1> out) {
            outer.elements(out);
            if (inner != null) {
                inner.elements(out);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Chain && ((Chain) other).outer.equals(outer)
                    && java.util.Objects.equals(((Chain) other).inner, inner);
        }

        @Override
        public int hashCode() {
            return outer.hashCode() * 31 + java.util.Objects.hashCode(inner);
        }
    }
}
