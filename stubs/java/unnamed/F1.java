// Stands in for kotlin.jvm.functions.Function0 as the block of snapshotFlow.
package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 as the block of snapshotFlow. */
public interface F1<T> extends kotlin.jvm.functions.Function0<T> {
}
