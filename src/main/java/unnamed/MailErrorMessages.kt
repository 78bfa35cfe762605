package unnamed

import uniffi.mail_ffi.MailException

/** Turns what the engine throws into text: [from] for the screen, [format] for the log. */
object MailErrorMessages {
    /** A sentence for the user. */
    @JvmStatic
    fun from(e: Throwable): String {
        val reason = reasonOf(e)
        return when (e) {
            is MailException.Connect -> "Can't reach the server" + suffix(reason)
            is MailException.Timeout -> "The server did not answer in time" + suffix(reason)
            is MailException.Auth -> "The server did not accept the sign-in" + suffix(reason)
            is MailException.Credentials -> "No password is saved for this account" + suffix(reason)
            is MailException.UntrustedCertificate -> "The server's certificate is not trusted" + suffix(reason)
            is MailException.NotFound -> "Not found" + suffix(reason)
            is MailException.Compose -> "The message could not be made" + suffix(reason)
            else -> reason ?: e.javaClass.simpleName
        }
    }

    /** Kind and reason on one line, for the log. */
    @JvmStatic
    fun format(e: Throwable): String {
        val kind = if (e is MailException) e.javaClass.simpleName else e.javaClass.name
        val reason = reasonOf(e)
        return if (reason == null) kind else "$kind: $reason"
    }

    private fun suffix(reason: String?): String = if (reason.isNullOrBlank()) "" else ": $reason"

    private fun reasonOf(e: Throwable): String? = when (e) {
        is MailException.Connect -> e.reason
        is MailException.Timeout -> e.reason
        is MailException.Auth -> e.reason
        is MailException.Credentials -> e.reason
        is MailException.UntrustedCertificate -> e.reason
        is MailException.NotFound -> e.reason
        is MailException.Compose -> e.reason
        is MailException.Other -> e.reason
        else -> e.message
    }?.takeIf { it.isNotBlank() }
}

/** The log form of an error, as [MailErrorMessages.format] gives it. */
object ErrorFormatter {
    @JvmStatic
    fun describe(e: Throwable): String = MailErrorMessages.format(e)
}

fun Throwable.describe(): String = MailErrorMessages.format(this)

fun describeError(e: Throwable): String = MailErrorMessages.format(e)

/** The screen form of an error. */
fun errorMessage(e: Throwable): String = MailErrorMessages.from(e)
