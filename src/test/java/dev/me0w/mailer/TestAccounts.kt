package dev.me0w.mailer

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.mail_ffi.AuthMethod
import uniffi.mail_ffi.Security
import uniffi.mail_ffi.ServerSettings

/** Test helpers: an account added through the app's engine as the setup screen adds it, and waiting. */
object TestAccounts {
    fun settings(server: MailServer, address: String) = ServerSettings(
        "127.0.0.1", server.imapPort.toUShort(), Security.START_TLS,
        "127.0.0.1", server.smtpPort.toUShort(), Security.START_TLS,
        address, AuthMethod.PASSWORD, "manual", emptyList(),
    )

    /**
     * Saves the password through the app's AppPreferences, then adds the account to the engine;
     * with [reload], the view model reloads its accounts and opens the new one, as the setup screen
     * has it do.
     */
    fun add(app: MailerApp, server: MailServer, address: String, password: String = "secret", reload: Boolean = false): Long =
        runBlocking {
            app.secrets.savePassword(address, password)
            val id = app.engine.addAccount(address, "", settings(server, address))
            if (reload) app.state.refresh(id)
            id
        }

    /** Adds the account (password "secret") as the setup screen would, then opens the app from its launcher intent. */
    fun open(server: MailServer, address: String): Screen {
        val app = RuntimeEnvironment.getApplication() as MailerApp
        add(app, server, address, "secret", true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        return Screen(Robolectric.buildActivity(MainActivity::class.java, launch).setup().get())
    }

    /** The server settings the engine keeps for the account. */
    fun settingsOf(app: MailerApp, id: Long): ServerSettings = runBlocking { app.engine.accountSettings(id) }

    /** Runs the main looper and waits until [done] holds, failing with [what] after [timeoutMs]. */
    fun await(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val until = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > until) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }
}
