/*
 * Lists the actions that can be applied to a message as a sealed class, so a when over
 * MessageAction can cover every case without an else; variants that carry values are data classes,
 * the rest are singleton objects.
 */
package uniffi.mail_ffi

sealed class MessageAction {
    companion object

    data class Seen(
        val `on`: kotlin.Boolean) : MessageAction() {
        companion object
    }
    data class Flagged(
        val `on`: kotlin.Boolean) : MessageAction() {
        companion object
    }
    object Archive : MessageAction()
    /**
     * The destination is required, while the source may be null.
     */
    data class Move(
        val `to`: kotlin.String, 
        val `from`: kotlin.String?
        ) : MessageAction() {
        companion object
    }
    object Delete : MessageAction()
    data class AddLabel(
        val `label`: kotlin.String) : MessageAction() {
        companion object
    }
    data class RemoveLabel(
        val `label`: kotlin.String) : MessageAction() {
        companion object
    }
    object DeleteForever : MessageAction()
    data class Snooze(
        val `until`: kotlin.Long) : MessageAction() {
        companion object
    }
    object Unsnooze : MessageAction()
    
}
