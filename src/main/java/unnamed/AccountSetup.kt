package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.mail_ffi.AccountInfo
import uniffi.mail_ffi.AuthMethod
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MailException
import uniffi.mail_ffi.Security
import uniffi.mail_ffi.ServerSettings

/**
 * The account setup screen, shown while there is no account (and from the settings, to add another
 * account or, with [account], to edit the server settings of one). The work is AccountSetupJob's.
 *
 * A new account: the person types the address and password; Next asks the engine to discover the
 * settings for the address (a failed discovery offers the imap./smtp. hosts of the domain to edit);
 * the settings show as fields (host, port, security of IMAP and SMTP, user name) and may be edited;
 * Sign in runs the job, which keeps the password, verifies the settings and adds the account. A
 * server whose certificate is not trusted is offered for trust: Trust runs the job again, which pins
 * the fingerprint in the settings and checks once more.
 * An existing account: its server settings and aliases are loaded from the engine, may be edited (a
 * new password may be typed) and are saved after a successful check.
 * Errors show under the fields. [onBack] (null: no way back) leaves the screen, [onDone] runs once the
 * account is added or saved.
 */
fun b(
    engine: MailEngine,
    secrets: AppPreferences,
    state: MailViewModel,
    onBack: ni0?,
    onDone: ni0,
    account: AccountInfo?,
    composer: uj0,
    changed: Int,
    defaults: Int,
) {
    val editing = if (defaults and 32 != 0) null else account
    composer.a0(-1412085407)
    val key = editing?.id
    val email = remember(composer, key) { cell(editing?.email ?: "") }
    val password = remember(composer, key) { cell("") }
    val aliases = remember(composer, key) { cell("[]") }
    // The settings as the engine has them (null until discovered or loaded), and as the fields show them.
    val settings = remember(composer, key) { cell(null) }
    val fields = remember(composer, key) { cell(null) }
    val certificate = remember(composer, key) { cell(null) }
    val error = remember(composer, key) { cell(null) }
    val loading = remember(composer, key) { cell(false) }
    val scope = Effects.rememberCoroutineScope(composer)
    val done = object : Callback2 {
        override fun invoke(): Any? = onDone.invoke()
    }

    // Runs the setup job with the settings the fields hold.
    val run: () -> Unit = {
        val shown = fields.value as SetupFields?
        val base = settings.value as ServerSettings?
        val built = shown?.apply(base)
        if (shown != null && built == null) {
            error.value = "Check the server names and ports"
        } else {
            if (built != null) settings.value = built
            loading.value = true
            error.value = null
            scope.launch {
                AccountSetupJob(engine, editing, secrets, state, done, certificate, settings, email, password, aliases,
                    error, loading).invoke()
            }
        }
    }

    if (editing != null) {
        val load: suspend CoroutineScope.() -> Unit = {
            try {
                val loaded = engine.accountSettings(editing.id)
                settings.value = loaded
                fields.value = SetupFields.of(loaded)
                aliases.value = engine.aliases(editing.id)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = ErrorMessages.describe(e)
            }
        }
        Effects.launchedEffect(load, composer, editing.id)
    }
    if (onBack != null) {
        BackHandlers.backHandler(true, onBack, composer, 0, 0)
    }
    Widgets.topBar(if (editing == null) "Add account" else editing.email, onBack, null, composer, 0, 4)
    val busy = loading.value == true
    field(composer, "Email address", email.value as String, editing == null && !busy) {
        email.value = it
        // Another address is discovered afresh.
        if (editing == null) {
            settings.value = null
            fields.value = null
        }
    }
    field(
        composer,
        if (editing == null) "Password" else "New password (leave empty to keep it)",
        password.value as String,
        !busy,
    ) { password.value = it }

    val current = fields.value as SetupFields?
    if (current == null) {
        if (editing == null) {
            val address = (email.value as String).trim()
            button(composer, "Next", !busy && address.contains('@') && (password.value as String).isNotEmpty()) {
                loading.value = true
                error.value = null
                scope.launch {
                    val found = try {
                        engine.discover(address)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error.value = "Server settings not found, check them: " + ErrorMessages.describe(e)
                        fallback(address)
                    }
                    settings.value = found
                    fields.value = SetupFields.of(found)
                    loading.value = false
                }
            }
        } else if (error.value == null) {
            text(composer, "Loading…")
        }
    } else {
        composer.a0(-1412085406)
        text(composer, "Incoming mail (IMAP)")
        field(composer, "IMAP server", current.imapHost, !busy) { fields.value = current.copy(imapHost = it.trim()) }
        field(composer, "IMAP port", current.imapPort, !busy) { fields.value = current.copy(imapPort = it.trim()) }
        security(composer, "IMAP security", current.imapSecurity, !busy) { fields.value = current.copy(imapSecurity = it) }
        text(composer, "Outgoing mail (SMTP)")
        field(composer, "SMTP server", current.smtpHost, !busy) { fields.value = current.copy(smtpHost = it.trim()) }
        field(composer, "SMTP port", current.smtpPort, !busy) { fields.value = current.copy(smtpPort = it.trim()) }
        security(composer, "SMTP security", current.smtpSecurity, !busy) { fields.value = current.copy(smtpSecurity = it) }
        field(composer, "User name", current.username, !busy) { fields.value = current.copy(username = it.trim()) }
        if (editing != null) {
            field(composer, "Aliases (JSON)", aliases.value as String, !busy) { aliases.value = it }
        }
        val ready = !busy && current.valid() && (editing != null || (password.value as String).isNotEmpty())
        button(composer, if (editing == null) "Sign in" else "Save", ready && certificate.value == null, run)
        composer.p(false)
    }

    val cert = certificate.value as MailException.UntrustedCertificate?
    if (cert != null) {
        composer.a0(-1412085405)
        text(composer, "The certificate of " + cert.host + " is not trusted (" + cert.reason + ").")
        text(composer, "Fingerprint: " + cert.fingerprint)
        // The job pins the fingerprint of the certificate kept here and checks again.
        button(composer, "Trust this certificate", !busy, run)
        button(composer, "Do not trust", !busy) { certificate.value = null }
        composer.p(false)
    }
    if (busy) {
        text(composer, "Please wait…")
    }
    val message = when (val e = error.value) {
        null -> null
        is String -> e
        is Throwable -> ErrorMessages.describe(e)
        else -> e.toString()
    }
    if (message != null) {
        Widgets.errorText(message, false, 0L, composer, 0, 0)
    }
    composer.p(false)
}

/** Settings to start from when discovery finds none: imap. and smtp. of the address's domain. */
private fun fallback(address: String): ServerSettings {
    val domain = address.substringAfter('@').trim()
    return ServerSettings(
        "imap.$domain", 993.toUShort(), Security.TLS,
        "smtp.$domain", 465.toUShort(), Security.TLS,
        address, AuthMethod.PASSWORD, "guess", emptyList(),
    )
}

/** The server settings as the fields show them (ports as typed text). */
private data class SetupFields(
    val imapHost: String,
    val imapPort: String,
    val imapSecurity: Security,
    val smtpHost: String,
    val smtpPort: String,
    val smtpSecurity: Security,
    val username: String,
) {
    fun valid(): Boolean = apply(null) != null

    /** The settings these fields give on top of [base]; null while a host or port is wrong. */
    fun apply(base: ServerSettings?): ServerSettings? {
        val imap = imapPort.toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
        val smtp = smtpPort.toIntOrNull()?.takeIf { it in 1..65535 } ?: return null
        if (imapHost.isBlank() || smtpHost.isBlank() || username.isBlank()) return null
        return ServerSettings(
            imapHost, imap.toUShort(), imapSecurity,
            smtpHost, smtp.toUShort(), smtpSecurity,
            username,
            base?.auth ?: AuthMethod.PASSWORD,
            base?.source ?: "manual",
            base?.certPins ?: emptyList(),
        )
    }

    companion object {
        fun of(s: ServerSettings) = SetupFields(
            s.imapHost, s.imapPort.toString(), s.imapSecurity,
            s.smtpHost, s.smtpPort.toString(), s.smtpSecurity,
            s.username,
        )
    }
}

/** A state of this screen (read and written through the state interface, so reads are tracked). */
private fun cell(value: Any?): MutableState2<Any?> = StateCell(value)

/** A value kept in the next slot, made again when [key] changes. */
private fun <T> remember(composer: uj0, key: Any?, make: () -> T): T {
    val keyChanged = composer.f(key)
    var slot = composer.O()
    if (keyChanged || slot === ws.a) {
        slot = make()
        composer.k0(slot)
    }
    @Suppress("UNCHECKED_CAST")
    return slot as T
}

private fun text(composer: uj0, value: String) {
    ji2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
}

private fun field(composer: uj0, label: String, value: String, enabled: Boolean, onChange: (String) -> Unit) {
    val labelContent: (Any?, Any?) -> Unit = { c, _ -> text(c as uj0, label) }
    Layouts.outlinedTextField(
        value, if (enabled) { v: Any? -> onChange(v as String) } else null, null, enabled, !enabled, null,
        labelContent, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0,
    )
}

private fun button(composer: uj0, label: String, enabled: Boolean, onClick: () -> Unit) {
    val content: (Any?, Any?, Any?) -> Unit = { _, c, _ -> text(c as uj0, label) }
    Controls.button(if (enabled) onClick else null, null, enabled, null, null, null, null, content, composer, 0, 0)
}

/** The security choice of one server: the chosen one is marked, tapping the other picks it. */
private fun security(composer: uj0, label: String, value: Security, enabled: Boolean, onPick: (Security) -> Unit) {
    text(composer, label + ": " + name(value))
    for (option in Security.values()) {
        if (option != value) {
            val content: (Any?, Any?, Any?) -> Unit = { _, c, _ -> text(c as uj0, "Use " + name(option)) }
            Buttons.textButton(if (enabled) ({ onPick(option) }) else null, null, enabled, null, null, null, content,
                composer, 0, 0)
        }
    }
}

private fun name(security: Security): String = when (security) {
    Security.TLS -> "TLS"
    Security.START_TLS -> "STARTTLS"
}
