// Stands in for kotlin.jvm.functions.Function2 under a readable name; one thing with cj0, whose e
// is invoke here.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 under a readable name; one thing with cj0, whose
 * e is invoke here.
 */
public interface BinaryFunction extends cj0 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object e(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
