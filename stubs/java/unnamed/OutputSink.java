/*
 * Stand-in for the Compose runtime's Applier as a change-list operation hands it output.
 */
package unnamed;

public interface OutputSink {
    void emit(Object first, Object second);
}
