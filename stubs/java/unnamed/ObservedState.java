/*
 * Stand-in for the Compose runtime's State under a readable name (see ba2).
 */
package unnamed;

public interface ObservedState<T> extends ba2<T> {
}
