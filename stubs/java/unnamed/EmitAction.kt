// Stands in for the block of kotlinx.coroutines' transform: (collector, value); one thing with
// CollectAction.
package unnamed

/** Stands in for the block of kotlinx.coroutines' transform: (collector, value); one thing with CollectAction. */
fun interface EmitAction : CollectAction
