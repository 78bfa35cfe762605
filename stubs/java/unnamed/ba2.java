/*
 * Stand-in for the Compose runtime's State (obfuscated name): a value that, read during a pass,
 * makes the host that read it recompose when it changes.
 */
package unnamed;

public interface ba2<T> {
    T getValue();
}
