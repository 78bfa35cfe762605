// Stands in for kotlin.jvm.functions.Function3 (a three-argument lambda); one thing with dj0, whose
// d is invoke here.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function3 (a three-argument lambda); one thing with dj0,
 * whose d is invoke here.
 */
public interface Notifier extends dj0 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object d(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
