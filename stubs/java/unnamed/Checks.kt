// Stands in for library helpers that R8 merged under one name: the stdlib's require() throw,
// kotlinx.coroutines' Channel(), and Compose's onKeyEvent modifier.
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * Stands in for library helpers that R8 merged under one name: the stdlib's require() throw,
 * kotlinx.coroutines' Channel(), and Compose's onKeyEvent modifier. Key
 * events, like all input in these stand-ins, do nothing: the modifier is passed on as it is.
 */
open class Checks {
    /**
     * The await of the press interaction (called with the caller's continuation). The stand-ins
     * have no tap indication delay, so it finishes at once.
     */
    open fun await(continuation: Any?): Any? = Unit

    companion object {
        /** require(false) { message }: throws IllegalArgumentException. */
        @JvmStatic
        fun argumentError(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

        /** Channel(capacity); flags bit 1 leaves the capacity default (rendezvous). */
        @JvmStatic
        fun channel(capacity: Int, flags: Int, onUndeliveredElement: Any?): EventChannel =
            EventChannel(newChannel(capacity, flags))

        /** Channel(capacity) used as a wake-up signal. */
        @JvmStatic
        fun createSignal(capacity: Int, flags: Int, onUndeliveredElement: Any?): Channel<Any?> = newChannel(capacity, flags)

        private fun newChannel(capacity: Int, flags: Int): Channel<Any?> =
            Channel(if (flags and 1 != 0) Channel.RENDEZVOUS else capacity, BufferOverflow.SUSPEND)

        /** Modifier.onKeyEvent(handler). */
        @JvmStatic
        fun withKeyHandler(modifier: Any?, handler: Function1<Any?, Any?>?): UiModifier =
            if (modifier is oa1) Modifier.join(modifier, null) else SpacerSize.INSTANCE
    }
}
