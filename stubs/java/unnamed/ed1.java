/*
 * Stand-in for the Compose runtime's MutableState (obfuscated name). Reading it during a pass makes
 * the host that read it a reader; a write of a different value recomposes every reader host on the
 * main Looper. The concrete state object is StateCell.
 */
package unnamed;

public interface ed1<T> extends androidx.compose.runtime.MutableState<T>, ReadableState<T>, StateHolder<T>,
        DerivedValue<T>, ReadState<T>, ObservedState<T>, FolderListState<T> {
    @Override
    T getValue();

    @Override
    void setValue(T value);
}
