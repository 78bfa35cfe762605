// Stands in for kotlin.jvm.functions.Function1 (a lazy-list key or content-type factory); one thing
// with yi0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 (a lazy-list key or content-type factory); one
 * thing with yi0.
 */
public interface ItemFactory extends InviteCallback {
    default Object create(Object p1) {
        return invoke(p1);
    }
}
