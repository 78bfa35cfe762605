// Stands in for kotlin.jvm.functions.Function0 under its obfuscated name.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 under its obfuscated name. It extends Kotlin's own
 * function type, so it passes wherever one is expected.
 */
public interface ni0 extends kotlin.jvm.functions.Function0<Object> {
}
