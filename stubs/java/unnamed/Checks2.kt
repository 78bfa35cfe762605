// Stands in for the stdlib's outlined error(message).
package unnamed

/** Stands in for the stdlib's outlined error(message). */
object Checks2 {
    @JvmStatic
    fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())
}
