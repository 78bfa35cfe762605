/*
 * Stand-in for the Compose runtime's MutableLongState under its readable name (see em1).
 */
package unnamed;

public interface MutableLongState extends androidx.compose.runtime.MutableLongState {
}
