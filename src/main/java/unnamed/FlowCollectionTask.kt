package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Evaluates [source] while tracing what it reads and passes the result to the collector, then
 * re-evaluates it each time a change is signalled and passes on every result that differs from the
 * previous one.
 */
internal class FlowCollectionTask<T>(private val source: () -> T?) {
  private lateinit var manager: ManagerHandle
  private lateinit var flow: Channel<Any?>
  private var latestValue: T? = null
  private lateinit var collector: ValueCollector<T?>

  suspend operator fun invoke(collector: ValueCollector<T?>) {
    this.collector = collector
    manager =
      ManagerHandle(17, false).apply {
        observer = DisposableRegistry()
      }
    // Signal used only to wake the loop below when one of the traced values changes.
    flow = Checks.createSignal(1, 6, null)
    try {
      latestValue = manager.observeReads(flow, source)
      // The first item is always emitted.
      collector.emit(latestValue)
      while (true) {
        // Suspends until one of the traced values changes.
        flow.receive()
        // Reads are traced again on every pass, since a new evaluation may read different values.
        val nextValue = manager.observeReads(flow, source)
        // Results equal to the previous one are not emitted again.
        if (nextValue != latestValue) {
          latestValue = nextValue
          collector.emit(nextValue)
        }
      }
    } finally {
      // Clean up the trace before leaving.
      (manager.observer as os?)?.i(flow)
      (manager.observer as os? ?: error("Called dispose on a manager that has been disposed of"))
        .e()
      // Cleared so the manager counts as disposed.
      manager.observer = null
    }
  }
}
