package uniffi.mail_ffi

/**
 * An action a filter rule can apply.
 */
sealed class FilterAction {
    /**
     * Apply a category.
     */
    data class Category(
        val `category`: MailCategory
        ) : FilterAction() {
        /**
         * Category and Label compare by value; the other six actions are singletons.
         */
        companion object
    }
    
    /**
     * Archive.
     */
    object Archive : FilterAction()
    
    /**
     * Mark as read.
     */
    object MarkRead : FilterAction()
    
    /**
     * Flag.
     */
    object Star : FilterAction()
    
    /**
     * Send to the junk folder.
     */
    object Junk : FilterAction()
    
    /**
     * Never send to the junk folder.
     */
    object NeverJunk : FilterAction()
    
    /**
     * Move to the trash.
     */
    object Trash : FilterAction()
    
    /**
     * Attach a label.
     */
    data class Label(
        val `label`: kotlin.String
        ) : FilterAction() {
        companion object
    }
    
    /**
     * Sealed, so a when covering all eight actions needs no else branch.
     */
    companion object
}
