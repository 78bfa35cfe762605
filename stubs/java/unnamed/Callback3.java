// Stands in for kotlin.jvm.functions.Function1 (a one-argument callback); one thing with yi0, whose
// g is invoke here.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 (a one-argument callback); one thing with yi0,
 * whose g is invoke here.
 */
public interface Callback3 extends yi0 {
    @Override
    Object invoke(Object p1);

    @Override
    default Object g(Object p1) {
        return invoke(p1);
    }
}
