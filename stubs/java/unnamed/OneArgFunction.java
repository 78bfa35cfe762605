// Stands in for kotlin.jvm.functions.Function1 under a readable name; one thing with yi0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function1 under a readable name; one thing with yi0.
 */
public interface OneArgFunction extends Callback3 {
}
