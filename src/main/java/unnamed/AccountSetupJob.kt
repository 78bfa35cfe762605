/*
 * Runs one save attempt of an account setup form, with the form's values read from and written
 * back to shared state holders. If no server settings exist yet, it only discovers them from the
 * email and returns. Otherwise it stores the password, verifies the settings, and then either
 * updates the existing account or adds a new one. An untrusted-certificate failure is kept in
 * certificateState so the next call pins it. Other failures go to errorState, and loadingState is
 * set back to false on every exit.
 */
package unnamed

import java.util.Locale
import java.util.concurrent.CancellationException
import uniffi.mail_ffi.AccountInfo
import uniffi.mail_ffi.AuthMethod
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MailException
import uniffi.mail_ffi.ServerSettings

class AccountSetupJob(
    private val engine: MailEngine,
    private val account: AccountInfo?,
    private val credentials: AppPreferences,
    private val repository: MailViewModel,
    private val callback: () -> Any?,
    private val certificateState: MutableState2<Any?>,
    private val settingsState: MutableState2<Any?>,
    private val emailState: MutableState2<Any?>,
    private val passwordState: MutableState2<Any?>,
    private val aliasesState: MutableState2<Any?>,
    private val errorState: MutableState2<Any?>,
    private val loadingState: MutableState2<Any?>
) {
    suspend operator fun invoke() {
        try {
            try {
                // A certificate kept from the previous attempt's failure; its fingerprint is
                // appended to certPins so this attempt's verify can accept it.
                val acceptedCertificate = certificateState.value as MailException.UntrustedCertificate?
                val currentSettings = if (acceptedCertificate != null) {
                    (settingsState.value as ServerSettings?)
                        ?.let { it.copy(certPins = it.certPins + acceptedCertificate.fingerprint) }
                        ?: (settingsState.value as ServerSettings?)
                } else {
                    settingsState.value as ServerSettings?
                }
                // Cleared before any engine call so a kept certificate is pinned only once; a new
                // rejection stores it again in the handler below.
                certificateState.value = null
                settingsState.value = currentSettings

                // When there are no settings, this call only fills settingsState from the trimmed
                // email, and a later call does the actual save.
                if (currentSettings == null) {
                    settingsState.value =
                        engine.discover((emailState.value as String).trim())
                    return@invoke
                }

                if (account != null) {
                    // The old secret is read only when a new password was typed, because only then
                    // does the catch below need to restore it.
                    val previousSecret = if ((passwordState.value as String).isNotEmpty()) {
                        credentials.secret(account.email, AuthMethod.PASSWORD)
                    } else {
                        null
                    }

                    if ((passwordState.value as String).isNotEmpty()) {
                        credentials.savePassword(account.email, passwordState.value as String)
                    }

                    // Verify runs before update, so settings that fail verification are never
                    // written to the account.
                    try {
                        engine.verify(account.email, currentSettings)
                        engine.updateAccount(account.id, currentSettings)
                        engine.setAliases(account.id, aliasesState.value as String)
                        repository.refresh(null)
                        callback.invoke()
                    } catch (error: Exception) {
                        // Put the previous password back when saving the changes fails
                        if ((passwordState.value as String).isNotEmpty() && previousSecret != null) {
                            credentials.savePassword(account.email, previousSecret)
                        }
                        throw error
                    }
                } else {
                    credentials.savePassword(emailState.value as String, passwordState.value as String)

                    try {
                        engine.verify((emailState.value as String).trim(), currentSettings)
                        val accountId =
                            engine.addAccount((emailState.value as String).trim(), "", currentSettings)
                        repository.refresh(accountId)
                        callback.invoke()
                    } catch (error: Exception) {
                        // Drop the password stored for the account that could not be added
                        val email = emailState.value as String
                        credentials.preferences.edit()
                            .remove(email.trim().lowercase(Locale.ROOT))
                            .apply()
                        throw error
                    }
                }
            } catch (error: MailException.UntrustedCertificate) {
                certificateState.value = error
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                errorState.value = ErrorResult.from(error)
            }
        } finally {
            loadingState.value = false
        }
    }
}
