package unnamed

/**
 * R8 merged the stdlib's outlined throw helpers (error(), require(), when-branch and empty-vector
 * failures) into this class, together with one of the app's own callbacks.
 *
 * The instance of kind 22 is the result callback of the POST_NOTIFICATIONS request in
 * MainActivity: asking is recorded before the launch ("asked-notifications"), so the answer
 * itself needs nothing more; notifications are posted or not by the system's permission.
 */
class Logger(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit

    /** Stand-ins for the stdlib's throw helpers; each one throws. */
    companion object {
        /** error(message) */
        @JvmStatic
        fun errorOnResume(message: Any?): Nothing = throw IllegalStateException(message.toString())

        /** error(message) */
        @JvmStatic
        fun error(message: Any?): Nothing = throw IllegalStateException(message.toString())

        /** error(message) */
        @JvmStatic
        fun fail(message: Any?): Nothing = throw IllegalStateException(message.toString())

        /** check(false) { message } */
        @JvmStatic
        fun report(message: Any?): Nothing = throw IllegalStateException(message.toString())

        /** error(message) */
        @JvmStatic
        fun reportUnattached(message: Any?): Nothing = throw IllegalStateException(message.toString())

        /** require(false) { message } */
        @JvmStatic
        fun reportInvalid(message: Any?): Nothing = throw IllegalArgumentException(message.toString())

        /** The failure when a text input interceptor is found where none is expected. */
        @JvmStatic
        fun reportInterceptorFound(): Nothing =
            throw IllegalStateException("Text input session could not be established: an interceptor is in the way")

        /** MutableVector.first() of an empty vector. */
        @JvmStatic
        fun reportEmpty(message: Any?): Nothing = throw NoSuchElementException(message.toString())

        /** The missing else branch of an exhaustive when. */
        @JvmStatic
        fun unreachable(): Nothing = throw NoWhenBranchMatchedException()

        /** The missing else branch of an exhaustive when. */
        @JvmStatic
        fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
    }
}
