// Stands in for kotlin.ranges.IntRange (first..last, step 1); one thing with IndexRange.
package unnamed;

/** Stands in for kotlin.ranges.IntRange (first..last, step 1); one thing with IndexRange. */
public class IntRange extends IndexRange {
    public final int first;

    public IntRange(int first, int last, int step) {
        super(first, last);
        this.first = first;
    }
}
