package uniffi.mail_ffi

/**
 * UShort ports span 0 to 65535, exactly the TCP port range.
 */
data class ServerSettings (
    var `imapHost`: kotlin.String, 
    var `imapPort`: kotlin.UShort, 
    var `imapSecurity`: Security, 
    var `smtpHost`: kotlin.String, 
    var `smtpPort`: kotlin.UShort, 
    var `smtpSecurity`: Security, 
    var `username`: kotlin.String, 
    var `auth`: AuthMethod, 
    var `source`: kotlin.String, 
    var `certPins`: List<kotlin.String>
) {
    companion object
}
