// Stands in for the stdlib's sumOf over unsigned longs (the sizes of a sequence's items).
package unnamed;

/** Stands in for the stdlib's sumOf over unsigned longs (the sizes of a sequence's items). */
public final class FieldDefaults {
    private FieldDefaults() {
    }

    public static long sum(Iterable<SizeEntry> sizes) {
        long total = 0L;
        for (SizeEntry size : sizes) {
            total += size.d;
        }
        return total;
    }
}
