// Stands in for kotlin.ranges.IntRange (a final library class, so it is held, not extended) under
// the name of the range of a match group: first..last, equal to another range with the same bounds,
// as the library's is.
package unnamed;

/**
 * Stands in for kotlin.ranges.IntRange (a final library class, so it is held, not extended) under
 * the name of the range of a match group: first..last, equal to another range with the same
 * bounds, as the library's is.
 */
public class IndexRange {
    public final kotlin.ranges.IntRange range;

    public IndexRange(int first, int last) {
        this.range = new kotlin.ranges.IntRange(first, last);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexRange && range.equals(((IndexRange) other).range);
    }

    @Override
    public int hashCode() {
        return range.hashCode();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
