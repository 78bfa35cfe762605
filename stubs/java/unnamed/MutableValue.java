/*
 * Stand-in for the Compose runtime's MutableState under the readable name the coroutines use,
 * without a type parameter (see ed1).
 */
package unnamed;

public interface MutableValue extends MutableState<Object> {
}
