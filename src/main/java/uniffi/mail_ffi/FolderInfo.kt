package uniffi.mail_ffi

/**
 * A server folder as the UI sees it.
 */
data class FolderInfo (
    /**
     * Stable id.
     */
    var `id`: Long, 
    /**
     * Full path on the server.
     */
    var `name`: kotlin.String, 
    /**
     * Last path component, for display.
     */
    var `displayName`: kotlin.String, 
    var `delimiter`: kotlin.String?, 
    /**
     * Special-use role.
     */
    var `role`: kotlin.String?, 
    var `selectable`: kotlin.Boolean
) {
    /**
     * equals covers all six fields, so a renamed folder with the same id is unequal.
     */
    companion object
}
