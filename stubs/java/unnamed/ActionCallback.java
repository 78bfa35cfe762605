// Stands in for kotlin.jvm.functions.Function0 (a no-argument callback).
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 (a no-argument callback).
 */
public interface ActionCallback extends Callback2 {
    default Object call() {
        return invoke();
    }
}
