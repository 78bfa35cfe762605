// Stands in for kotlin.jvm.functions.Function3 under its obfuscated name (method d).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function3 under its obfuscated name (method d).
 * It extends Kotlin's own function type, so it passes wherever one is expected; a library
 * continuation in the last argument is handed on as an lv.
 */
public interface dj0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return d(p1, p2, lv.arg(p3));
    }
}
