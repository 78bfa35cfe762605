// Stands in for kotlin.jvm.functions.Function2 under its obfuscated name (method e).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 under its obfuscated name (method e).
 * It extends Kotlin's own function type, so it passes wherever one is expected; a library
 * continuation in the last argument is handed on as a Continuation.
 */
public interface cj0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object e(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return e(p1, Continuation.arg(p2));
    }
}
