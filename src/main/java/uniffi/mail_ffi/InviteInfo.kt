/*
 * Holds the details of a calendar invite as mutable fields, where end, location, repeats and
 * organizer values may be null.
 */
package uniffi.mail_ffi

data class InviteInfo (
    var `cancelled`: kotlin.Boolean,
    var `summary`: kotlin.String,
    var `location`: kotlin.String?,
    var `start`: kotlin.Long,
    var `end`: kotlin.Long?,
    var `allDay`: kotlin.Boolean,
    var `repeats`: kotlin.String?,
    var `organizer`: kotlin.String?,
    var `organizerName`: kotlin.String?
) {
    companion object
}
