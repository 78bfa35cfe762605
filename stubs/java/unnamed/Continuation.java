// Stands in for Kotlin's continuation (kotlin.coroutines.Continuation) under the name the files use.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Kotlin's continuation (kotlin.coroutines.Continuation) under the name the files use.
 * Every continuation of the stdlib or kotlinx.coroutines passes here through {@link #of}.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /** The continuation itself when it already is one of these, else a wrapper handing on to it. */
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Adapter(continuation);
    }

    /** Passes a value on unchanged, except that a library continuation becomes one of these. */
    static Object arg(Object value) {
        return value instanceof kotlin.coroutines.Continuation ? of((kotlin.coroutines.Continuation<?>) value) : value;
    }

    /** This continuation dispatched by the interceptor of its context; see ContinuationImpl. */
    default kotlin.coroutines.Continuation<Object> intercepted() {
        return this;
    }

    /** A library continuation seen under this project's continuation name. */
    final class Adapter implements Continuation {
        @SuppressWarnings({"rawtypes"})
        private final kotlin.coroutines.Continuation delegate;

        Adapter(kotlin.coroutines.Continuation<?> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @SuppressWarnings("unchecked")
        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.Continuation<Object> intercepted() {
            return Continuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate));
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
