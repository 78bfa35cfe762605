// Stands in for kotlin.jvm.functions.Function2 under a readable name; one thing with cj0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 under a readable name; one thing with cj0.
 */
public interface TwoArgFunction extends BinaryFunction {
}
