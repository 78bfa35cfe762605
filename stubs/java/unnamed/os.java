/*
 * Stand-in for the handle of a snapshot read observer (obfuscated name): stop signalling one
 * target (i) and dispose of the observer (e).
 */
package unnamed;

public interface os {
    void i(Object target);

    void e();
}
