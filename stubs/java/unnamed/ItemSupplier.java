// Stands in for kotlin.jvm.functions.Function1 (a lazy-list item factory); one thing with yi0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 (a lazy-list item factory); one thing with yi0.
 */
public interface ItemSupplier extends ItemFactory {
}
