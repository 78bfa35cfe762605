// Stands in for kotlin.ULong boxed, under another name: the box of do2.
package unnamed;

/** Stands in for kotlin.ULong boxed, under another name: the box of do2. */
public final class SizeEntry extends do2 {
    public SizeEntry(long d) {
        super(d);
    }
}
