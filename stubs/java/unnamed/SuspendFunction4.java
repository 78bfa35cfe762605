// Stands in for kotlin.jvm.functions.Function4 (a four-argument lambda).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function4 (a four-argument lambda).
 * It extends Kotlin's own function type, so it passes wherever one is expected.
 */
public interface SuspendFunction4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
