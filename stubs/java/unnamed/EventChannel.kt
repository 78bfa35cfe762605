// Stands in for a kotlinx.coroutines Channel; send offers a value without suspending (trySend).
package unnamed

import kotlinx.coroutines.channels.Channel

/** Stands in for a kotlinx.coroutines Channel; send offers a value without suspending (trySend). */
class EventChannel(@JvmField val channel: Channel<Any?>) {
    fun send(value: Any?) {
        channel.trySend(value)
    }
}
