package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import uniffi.mail_ffi.AuthMethod
import uniffi.mail_ffi.SecretSource

/**
 * The saved passwords, one per account address (trimmed, lower case), in the app's private
 * "secrets" preferences. The engine asks for them through [SecretSource] whenever it signs in.
 */
class AppPreferences(context: Context) : SecretSource {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("secrets", Context.MODE_PRIVATE)

    /** The same store under the name the account setup uses. */
    @JvmField
    val preferences: SharedPreferences = prefs

    fun savePassword(email: String, password: String) {
        prefs.edit().putString(key(email), password).apply()
    }

    fun removePassword(email: String) {
        prefs.edit().remove(key(email)).apply()
    }

    /** The saved password of [account]; null when none is saved. The method does not change it. */
    override fun secret(account: String, method: AuthMethod): String? = prefs.getString(key(account), null)

    private fun key(email: String): String = email.trim().lowercase(Locale.ROOT)
}
