// Stands in for kotlin.jvm.functions.Function4 (a four-argument lambda); one thing with
// SuspendFunction4.
package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function4 (a four-argument lambda); one thing with
 * SuspendFunction4.
 */
public interface BiCallback extends SuspendFunction4 {
}
