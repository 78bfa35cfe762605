/*
 * Applies an edited host, port and security level to a ServerSettings copy, writing the result
 * into hostState and clearing errorState. The port comes from the d field of the UShortBox
 * argument. Mode 0 fills the first host/port/security slots of the copy call, and any other mode
 * fills the second slots.
 */
package unnamed

import uniffi.mail_ffi.Security
import uniffi.mail_ffi.ServerSettings

class ServerSettingsUpdater(
    val settings: ServerSettings,
    val hostState: MutableState2<Any?>,
    val errorState: MutableState2<Any?>,
    val mode: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The three arguments are cast directly, so arguments of other types throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val s = first as String
                val eo = second as UShortBox
                val security = third as Security
                val value = eo.d
                // Mode 0 sets the first triple of copy arguments and leaves the second at null or
                // zero placeholders.
                hostState.value = ServerSettings.`copy_6URmDy8$default`(settings, s, value, security, null, 0.toShort(), null, null,
                    null, null, null, 1016, null)
                // Any previous error is cleared as soon as an edit is applied.
                errorState.value = null
                return Unit
            }
            else -> {
                val s = first as String
                val eo = second as UShortBox
                val security = third as Security
                val value2 = eo.d
                // The other mode leaves the first triple at placeholders and sets the second
                // triple instead.
                hostState.value = ServerSettings.`copy_6URmDy8$default`(settings, null, 0.toShort(), null, s, value2, security, null,
                    null, null, null, 967, null)
                errorState.value = null
                return Unit
            }
        }
    }
}
