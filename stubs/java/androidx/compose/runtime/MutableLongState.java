/*
 * Stand-in for the Compose runtime's MutableLongState, under the name the Kotlin files import; the
 * project's long state (unnamed.em1) implements it.
 */
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
