// Stands in for Kotlin's continuation (kotlin.coroutines.Continuation) under its obfuscated name.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for Kotlin's continuation (kotlin.coroutines.Continuation) under its obfuscated name.
 * Every continuation of the stdlib or kotlinx.coroutines passes here through {@link #of}.
 */
public interface lv extends kotlin.coroutines.Continuation<Object> {

    /** The continuation itself when it already is one of these, else a wrapper handing on to it. */
    static lv of(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof lv) {
            return (lv) continuation;
        }
        return new Adapter(continuation);
    }

    /** The same under the readable name Continuation. */
    static Continuation ref(kotlin.coroutines.Continuation<?> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation) continuation;
        }
        return new Adapter(continuation);
    }

    /** Passes a value on unchanged, except that a library continuation becomes an lv. */
    static Object arg(Object value) {
        return value instanceof kotlin.coroutines.Continuation ? of((kotlin.coroutines.Continuation<?>) value) : value;
    }

    /** This continuation dispatched by the interceptor of its context; see ContinuationImpl. */
    default kotlin.coroutines.Continuation<Object> intercepted() {
        return this;
    }

    /** A library continuation seen under this project's continuation names. */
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
            return lv.of(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(delegate));
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
