/*
 * Stand-in for the Compose runtime's MutableState under the readable name the activity uses for
 * the values it also emits as a flow (see ed1). emit sets the value; it never suspends.
 */
package unnamed;

public interface MutableState<T> extends MutableState2<T> {
    /** MutableStateFlow.emit as the activity calls it: (continuation, value). */
    default Object emit(Object continuation, T value) {
        setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
