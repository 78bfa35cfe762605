/*
 * Stand-in for the Compose runtime's queued side effect: a kotlin Function0 run after a pass.
 */
package unnamed;

public interface SideEffect extends kotlin.jvm.functions.Function0<Object> {
}
