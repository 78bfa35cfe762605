/*
 * Stand-in for a frame of a composition stack trace: where it starts and ends, and its source.
 */
package unnamed;

public class Row {
    public final int start;
    public final Object source;
    public final Integer end;

    public Row(int start, Object source, Integer end) {
        this.start = start;
        this.source = source;
        this.end = end;
    }
}
