// Stands in for kotlin.jvm.functions.Function1 (a callback taking one value); one thing with yi0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 (a callback taking one value); one thing with yi0.
 */
public interface ValueSink extends ItemSupplier {
    default Object onValue(Object p1) {
        return invoke(p1);
    }
}
