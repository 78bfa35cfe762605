// Stands in for the stdlib's synchronized lazy (lazy { }): hands on to kotlin.LazyKt.lazy.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the stdlib's synchronized lazy (lazy { }): hands on to kotlin.LazyKt.lazy. */
public final class LazyDelegate implements Lazy {
    private final kotlin.Lazy<Object> lazy;

    public LazyDelegate(Function0<?> initializer) {
        @SuppressWarnings("unchecked")
        Function0<Object> init = (Function0<Object>) initializer;
        this.lazy = kotlin.LazyKt.lazy(init);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
