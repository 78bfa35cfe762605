// Stands in for kotlin.jvm.functions.Function0 under a readable name.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 under a readable name.
 */
public interface NoArgFunction extends Action0 {
}
