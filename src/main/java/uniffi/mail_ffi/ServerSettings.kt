/*
 * Carries one account's IMAP and SMTP connection settings as mutable data-class fields with value
 * equality: the hosts, ports, security modes, login name, auth method, source text and certificate
 * pins.
 */
package uniffi.mail_ffi

/**
 * Ports are UShort so the whole 0–65535 range fits, and the signed constructor reverses the sign
 * wrap: 60000 arriving as Short -5536 becomes 60000 again, while 993 stays 993.
 */
data class ServerSettings (
    var `imapHost`: kotlin.String, 
    @get:JvmName("getImapPort_Mh2AYeg") var `imapPort`: kotlin.UShort, 
    var `imapSecurity`: Security, 
    var `smtpHost`: kotlin.String, 
    @get:JvmName("getSmtpPort_Mh2AYeg") var `smtpPort`: kotlin.UShort, 
    var `smtpSecurity`: Security, 
    var `username`: kotlin.String, 
    var `auth`: AuthMethod, 
    var `source`: kotlin.String, 
    var `certPins`: List<kotlin.String>
) {
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        imapHost: kotlin.String,
        imapPort: kotlin.Short,
        imapSecurity: Security,
        smtpHost: kotlin.String,
        smtpPort: kotlin.Short,
        smtpSecurity: Security,
        username: kotlin.String,
        auth: AuthMethod,
        source: kotlin.String,
        certPins: List<kotlin.String>,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(imapHost, imapPort.toUShort(), imapSecurity, smtpHost, smtpPort.toUShort(), smtpSecurity, username, auth, source, certPins)

    companion object
}
