// Stands in for kotlin.jvm.functions.Function2 as the type of a suspend lambda (receiver,
// continuation); one thing with cj0.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 as the type of a suspend lambda (receiver,
 * continuation); one thing with cj0.
 */
public interface SuspendFunction2 extends TwoArgFunction {
}
