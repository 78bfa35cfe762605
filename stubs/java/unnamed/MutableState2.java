/*
 * Stand-in for the Compose runtime's MutableState under a readable name (see ed1).
 */
package unnamed;

public interface MutableState2<T> extends ed1<T> {
}
