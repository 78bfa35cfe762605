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
fun accountSetup(
    engine: MailEngine,
    secrets: AppPreferences,
    state: MailViewModel,
    onBack: (() -> Any?)?,
    onDone: () -> Any?,
    account: AccountInfo?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val editing = if (defaults and 32 != 0) null else account
    composer.a0(-1412085407)
    val key = editing?.id
    val email = remember(composer, key) { cell(editing?.email ?: "") }
    val password = remember(composer, key) { cell("") }
    val aliases = remember(composer, key) { cell("[]") }
    // The settings as discovered or loaded (null until then) and as the fields edit them.
    val settings = remember(composer, key) { cell(null) }
    val certificate = remember(composer, key) { cell(null) }
    val error = remember(composer, key) { cell(null) }
    val loading = remember(composer, key) { cell(false) }
    val scope = Effects.rememberCoroutineScope(composer)
    val done = object : Function0<Any?> {
        override fun invoke(): Any? = onDone.invoke()
    }

    // Runs the setup job with the settings the fields hold.
    val run: () -> Unit = {
        if ((settings.value as ServerSettings?)?.valid() == false) {
            error.value = "Check the server names and ports"
        } else {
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
        if (editing == null) settings.value = null
    }
    field(
        composer,
        if (editing == null) "Password" else "New password (leave empty to keep it)",
        password.value as String,
        !busy,
    ) { password.value = it }

    val current = settings.value as ServerSettings?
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
                    loading.value = false
                }
            }
        } else if (error.value == null) {
            text(composer, "Loading…")
        }
    } else {
        composer.a0(-1412085406)
        text(composer, "Incoming mail (IMAP)")
        server(composer, "IMAP", current.imapHost, current.imapPort, current.imapSecurity, !busy,
            ServerSettingsUpdater(current, settings, error, 0))
        text(composer, "Outgoing mail (SMTP)")
        server(composer, "SMTP", current.smtpHost, current.smtpPort, current.smtpSecurity, !busy,
            ServerSettingsUpdater(current, settings, error, 1))
        field(composer, "User name", current.username, !busy) { settings.value = current.copy(username = it.trim()) }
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

/** A port of 0 stands for one not typed (or not a port): the field shows it empty. */
private fun ServerSettings.valid(): Boolean = imapHost.isNotBlank() && smtpHost.isNotBlank() &&
    username.isNotBlank() && imapPort.toInt() != 0 && smtpPort.toInt() != 0

/** One server's host, port and security; each edit hands all three to [update]. */
private fun server(composer: Composer, name: String, host: String, port: UShort, security: Security, enabled: Boolean,
    update: ServerSettingsUpdater) {
    val typed = { text: String -> UShortBox((text.trim().toIntOrNull()?.takeIf { it in 0..65535 } ?: 0).toShort()) }
    field(composer, "$name server", host, enabled) { update.invoke(it.trim(), UShortBox(port.toShort()), security) }
    field(composer, "$name port", if (port.toInt() == 0) "" else port.toString(), enabled) { update.invoke(host, typed(it), security) }
    security(composer, "$name security", security, enabled) { update.invoke(host, UShortBox(port.toShort()), it) }
}

/** A state of this screen (read and written through the state interface, so reads are tracked). */
private fun cell(value: Any?): MutableState2<Any?> = StateCell(value)

/** A value kept in the next slot, made again when [key] changes. */
private fun <T> remember(composer: Composer, key: Any?, make: () -> T): T {
    val keyChanged = composer.changed(key)
    var slot = composer.rememberedValue()
    if (keyChanged || slot === Composer.Empty) {
        slot = make()
        composer.updateRememberedValue(slot)
    }
    @Suppress("UNCHECKED_CAST")
    return slot as T
}

private fun text(composer: Composer, value: String) {
    ji2.b(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
}

private fun field(composer: Composer, label: String, value: String, enabled: Boolean, onChange: (String) -> Unit) {
    val labelContent: (Any?, Any?) -> Unit = { c, _ -> text(c as Composer, label) }
    Layouts.outlinedTextField(
        value, if (enabled) { v: Any? -> onChange(v as String) } else null, null, enabled, !enabled, null,
        labelContent, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, 0,
    )
}

private fun button(composer: Composer, label: String, enabled: Boolean, onClick: () -> Unit) {
    val content: (Any?, Any?, Any?) -> Unit = { _, c, _ -> text(c as Composer, label) }
    Controls.button(if (enabled) onClick else null, null, enabled, null, null, null, null, content, composer, 0, 0)
}

/** The security choice of one server: the chosen one is marked, tapping the other picks it. */
private fun security(composer: Composer, label: String, value: Security, enabled: Boolean, onPick: (Security) -> Unit) {
    text(composer, label + ": " + name(value))
    for (option in Security.values()) {
        if (option != value) {
            val content: (Any?, Any?, Any?) -> Unit = { _, c, _ -> text(c as Composer, "Use " + name(option)) }
            Buttons.textButton(if (enabled) ({ onPick(option) }) else null, null, enabled, null, null, null, content,
                composer, 0, 0)
        }
    }
}

private fun name(security: Security): String = when (security) {
    Security.TLS -> "TLS"
    Security.START_TLS -> "STARTTLS"
}
