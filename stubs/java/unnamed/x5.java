package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose library code: R8-merged holder (IconButton, tween, spring, RectangleShape,
 * CoroutineContext.Element helpers). An IconButton shows what its content shows and runs onClick
 * when that is clicked (NodeUtils.clickable). Plain: called members only.
 */
public final class x5 {
    /** RectangleShape */
    public static final v52 m0 = ShapeConstants.rectangle;

    private x5() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void e(Function0<Object> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        NodeUtils.clickable(composer, enabled ? onClick : null, null, null, content);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults. */
    public static MotionSpec I(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new MotionSpec(null, 0);
    }

    /** tween(durationMillis, delayMillis, easing) with defaults. */
    public static MotionSpec J(int durationMillis, int defaults, Object easing) {
        return new MotionSpec(easing, durationMillis);
    }

    /** CoroutineContext.Element.plus: the element with every element of context, later ones replacing same keys. */
    public static jw E(hw element, jw context) {
        if (context == null || context == EMPTY) {
            return element;
        }
        return (jw) context.q((cj0) (acc, next) -> {
            hw added = (hw) next;
            jw removed = ((jw) acc).t(added.getKey());
            return removed == EMPTY ? added : new Combined(removed, added);
        }, element);
    }

    /** CoroutineContext.Element.get: the element itself when the key is its own. */
    public static hw r(hw element, iw key) {
        return key != null && key.equals(element.getKey()) ? element : null;
    }

    /** CoroutineContext.Element.minusKey: empty when the key is its own, else the element. */
    public static jw C(hw element, iw key) {
        return key != null && key.equals(element.getKey()) ? EMPTY : element;
    }

    /** The empty coroutine context. */
    static final jw EMPTY = new jw() {
        @Override
        public jw k(jw context) {
            return context;
        }

        @Override
        public hw m(iw key) {
            return null;
        }

        @Override
        public Object q(cj0 operation, Object initial) {
            return initial;
        }

        @Override
        public jw t(iw key) {
            return this;
        }
    };

    /** A context of more than one element (CombinedContext). */
    static final class Combined implements jw {
        final jw left;
        final hw element;

        Combined(jw left, hw element) {
            this.left = left;
            this.element = element;
        }

        @Override
        public jw k(jw context) {
            if (context == null || context == EMPTY) {
                return this;
            }
            return (jw) context.q((cj0) (acc, next) -> {
                hw added = (hw) next;
                jw removed = ((jw) acc).t(added.getKey());
                return removed == EMPTY ? added : new Combined(removed, added);
            }, this);
        }

        @Override
        public hw m(iw key) {
            hw found = r(element, key);
            return found != null ? found : left.m(key);
        }

        @Override
        public Object q(cj0 operation, Object initial) {
            return operation.e(left.q(operation, initial), element);
        }

        @Override
        public jw t(iw key) {
            if (r(element, key) != null) {
                return left;
            }
            jw newLeft = left.t(key);
            return newLeft == left ? this : newLeft == EMPTY ? element : new Combined(newLeft, element);
        }
    }
}
