// Stands in for kotlin.jvm.functions.Function3 under a readable name; one thing with dj0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function3 under a readable name; one thing with dj0.
 */
public interface TriFunction extends Notifier {
}
