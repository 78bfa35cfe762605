// Stands in for kotlin.jvm.functions.Function0 (a no-argument callback); one thing with ni0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 (a no-argument callback); one thing with ni0.
 */
public interface ActionCallback extends Callback2 {
    default Object call() {
        return invoke();
    }
}
