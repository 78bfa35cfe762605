/*
 * Stand-in for the Compose runtime's MutableLongState as a transition keeps its start time (see em1).
 */
package unnamed;

public class Timeline extends em1 {
    public Timeline(long value) {
        super(value);
    }

    public long get() {
        return g();
    }

    public void set(long value) {
        setValue(value);
    }
}
