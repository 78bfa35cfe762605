// Stands in for kotlin.jvm.functions.Function5 under its obfuscated name (method h).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function5 under its obfuscated name (method h).
 * It extends Kotlin's own function type, so it passes wherever one is expected; a library
 * continuation in the last argument is handed on as a Continuation.
 */
public interface fj0 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object h(Object p1, Object p2, Object p3, Object p4, Object p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return h(p1, p2, p3, p4, Continuation.arg(p5));
    }
}
