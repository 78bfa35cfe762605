package uniffi.mail_ffi

import dev.me0w.mailer.MailServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.io.File
import java.nio.file.Files

/** The bindings and the engine together: MailEngine opened on a new database, against GreenMail. */
class MailEngineTest {
    companion object {
        lateinit var server: MailServer

        @BeforeClass @JvmStatic
        fun start() {
            server = MailServer.start(0, 0, "me@example.test:secret", "you@example.test:secret")
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }

    private val passwords = mutableMapOf<String, String>()

    private fun engine(): MailEngine {
        val dir = Files.createTempDirectory("engine").toFile()
        return MailEngine.open(File(dir, "mail.db").path, object : SecretSource {
            override fun secret(account: String, method: AuthMethod) = passwords[account]
        })
    }

    private fun settings(address: String, host: String = "127.0.0.1", imap: Int = server.imapPort) = ServerSettings(
        host, imap.toUShort(), Security.START_TLS, host, server.smtpPort.toUShort(), Security.START_TLS,
        address, AuthMethod.PASSWORD, "manual", emptyList(),
    )

    @Test
    fun addAccountSyncListAndOpen() = runBlocking {
        val engine = engine()
        passwords["me@example.test"] = "secret"
        engine.verify("me@example.test", settings("me@example.test"))
        val id = engine.addAccount("me@example.test", "secret", settings("me@example.test"))
        assertEquals(listOf("me@example.test"), engine.accounts().map { it.email })
        server.deliver("you@example.test", "me@example.test",
            "From: You <you@example.test>\nTo: me@example.test\nSubject: Lunch\n\nAt noon?")
        engine.sync(id)
        val rows = engine.list(id, "INBOX", null, 50u, null, false)
        assertEquals("Lunch", rows.single().subject)
        assertTrue(engine.openMessage(rows.single().id, false, false).text.contains("At noon?"))
    }

    @Test
    fun failuresArriveAsTheirMailExceptions() = runBlocking {
        val engine = engine()
        passwords["you@example.test"] = "wrong"
        try {
            engine.verify("you@example.test", settings("you@example.test"))
            throw AssertionError("a wrong password verified")
        } catch (e: MailException.Auth) {
        }
        try {
            engine.verify("you@example.test", settings("you@example.test", imap = 1))
            throw AssertionError("a closed port verified")
        } catch (e: MailException.Connect) {
        }
    }
}
