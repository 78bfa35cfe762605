// Stands in for the stdlib's sumOfULong over a collection of unsigned longs.
package unnamed;

/** Stands in for the stdlib's sumOfULong over a collection of unsigned longs. */
public final class UnsignedSums {
    private UnsignedSums() {
    }

    public static long sum(Iterable<ULongBox> sizes) {
        long total = 0L;
        for (ULongBox size : sizes) {
            total += size.d;
        }
        return total;
    }
}
