// Stands in for a kotlinx.coroutines Channel under its obfuscated name; p is receive.
package unnamed

import kotlinx.coroutines.channels.Channel

/** Stands in for a kotlinx.coroutines Channel under its obfuscated name; p is receive. */
class em(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    suspend fun p(): Any? = channel.receive()
}
