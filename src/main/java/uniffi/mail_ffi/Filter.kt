package uniffi.mail_ffi

/**
 * A stored filter with its id.
 */
data class Filter (
    var `id`: Long, 
    /**
     * Account this filter belongs to.
     */
    var `accountId`: Long, 
    var `name`: kotlin.String, 
    var `rule`: FilterRule, 
    var `actions`: List<FilterAction>
) {
    /**
     * List equality is order-sensitive, so reordering actions makes two filters unequal.
     */
    companion object
}
