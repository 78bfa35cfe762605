// Stands in for kotlin.jvm.functions.Function1 (a one-argument callback); one thing with yi0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 (a one-argument callback); one thing with yi0.
 */
public interface InviteCallback extends OneArgFunction {
    default Object call(Object p1) {
        return invoke(p1);
    }

    default Object onResult(Object p1) {
        return invoke(p1);
    }
}
