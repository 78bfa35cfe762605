// Stands in for kotlin.jvm.functions.Function1 under its obfuscated name (method g).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 under its obfuscated name (method g).
 * It extends Kotlin's own function type, so it passes wherever one is expected; a library
 * continuation in the last argument is handed on as a Continuation.
 */
public interface yi0 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object g(Object p1);

    @Override
    default Object invoke(Object p1) {
        return g(Continuation.arg(p1));
    }
}
