// Stands in for kotlinx.coroutines.CoroutineDispatcher as the files extend it: accept is
// isDispatchNeeded.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.CoroutineDispatcher as the files extend it: accept is
 * isDispatchNeeded. A dispatch runs the block at once, in the thread that resumes.
 */
public abstract class ContextDispatcher extends CoroutineDispatcher {
    public abstract boolean accept(ContextSet context);

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return accept(context instanceof ContextSet ? (ContextSet) context : new Context(context));
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }

    /** A library context seen as a ContextSet. */
    private static final class Context implements ContextSet {
        private final CoroutineContext context;

        Context(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public <E extends Element> E get(Key<E> key) {
            return context.get(key);
        }

        @Override
        public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super Element, ? extends R> operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(Key<?> key) {
            return context.minusKey(key);
        }
    }
}
