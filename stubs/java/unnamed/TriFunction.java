// Stands in for kotlin.jvm.functions.Function3 under a readable name.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function3 under a readable name.
 */
public interface TriFunction extends Notifier {
}
