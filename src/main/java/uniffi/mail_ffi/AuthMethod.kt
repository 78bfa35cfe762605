package uniffi.mail_ffi

/**
 * How an account signs in. The secret that SecretSource returns for an account is the one this
 * method needs. Encoded as its 1-based position, so keep the order.
 */
enum class AuthMethod {
    PASSWORD,
    OAUTH2;

    companion object
}
