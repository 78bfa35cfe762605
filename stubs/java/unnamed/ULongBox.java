// Stands in for kotlin.ULong boxed, under another name: the box of do2.
package unnamed;

/** Stands in for kotlin.ULong boxed, under another name: the box of do2. */
public final class ULongBox extends do2 {
    public ULongBox(long d) {
        super(d);
    }
}
