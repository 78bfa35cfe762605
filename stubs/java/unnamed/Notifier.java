// Stands in for kotlin.jvm.functions.Function3 (a three-argument lambda).
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for kotlin.jvm.functions.Function3 (a three-argument lambda).
 */
public interface Notifier extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
