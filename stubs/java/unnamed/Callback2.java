// Stands in for kotlin.jvm.functions.Function0 (a no-argument callback).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 (a no-argument callback).
 */
public interface Callback2 extends NoArgFunction {
    default Object onComplete() {
        return invoke();
    }
}
