// Stands in for kotlin.jvm.functions.Function2 as the type of a suspend lambda (method call).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 as the type of a suspend lambda (method call).
 * It extends Kotlin's own function type, so it passes wherever one is expected; a library
 * continuation in the last argument is handed on as a Continuation.
 */
public interface PairCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, Continuation.arg(p2));
    }
}
