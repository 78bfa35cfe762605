/*
 * Stand-in for the Compose runtime's MutableState, under the name the Kotlin files import. The
 * project's state objects (unnamed.StateCell) implement it; see unnamed.ed1.
 */
package androidx.compose.runtime;

public interface MutableState<T> {
    T getValue();

    void setValue(T value);
}
