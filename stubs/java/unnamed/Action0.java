// Stands in for kotlin.jvm.functions.Function0 under a readable name; one thing with ni0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function0 under a readable name; one thing with ni0.
 */
public interface Action0 extends ni0 {
}
