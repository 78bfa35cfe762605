package unnamed

import uniffi.mail_ffi.AuthMethod
import uniffi.mail_ffi.Security
import uniffi.mail_ffi.ServerSettings

/**
 * ServerSettings.copy with defaults, under the name the compiled callers use: the ports come as
 * the bits of their unsigned values, and bit i of [mask] keeps field i of [settings] instead of the
 * argument given for it. [marker] is always null.
 */
@Suppress("UNUSED_PARAMETER")
fun ServerSettings.Companion.`copy_6URmDy8$default`(
    settings: ServerSettings,
    imapHost: String?,
    imapPort: Short,
    imapSecurity: Security?,
    smtpHost: String?,
    smtpPort: Short,
    smtpSecurity: Security?,
    username: String?,
    auth: AuthMethod?,
    source: String?,
    certPins: List<String>?,
    mask: Int,
    marker: Any?,
): ServerSettings {
    fun keeps(bit: Int) = mask and (1 shl bit) != 0
    return settings.copy(
        imapHost = if (keeps(0)) settings.imapHost else imapHost!!,
        imapPort = if (keeps(1)) settings.imapPort else imapPort.toUShort(),
        imapSecurity = if (keeps(2)) settings.imapSecurity else imapSecurity!!,
        smtpHost = if (keeps(3)) settings.smtpHost else smtpHost!!,
        smtpPort = if (keeps(4)) settings.smtpPort else smtpPort.toUShort(),
        smtpSecurity = if (keeps(5)) settings.smtpSecurity else smtpSecurity!!,
        username = if (keeps(6)) settings.username else username!!,
        auth = if (keeps(7)) settings.auth else auth!!,
        source = if (keeps(8)) settings.source else source!!,
        certPins = if (keeps(9)) settings.certPins else certPins!!,
    )
}
