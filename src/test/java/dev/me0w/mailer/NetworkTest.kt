package dev.me0w.mailer

import android.net.ConnectivityManager
import android.net.LinkProperties
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.ServerSocket
import java.net.Socket
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import uniffi.mail_ffi.MailException
import uniffi.mail_ffi.Security

/**
 * The system's certificate store as the app reads it ("AndroidCAStore"), holding one root that the
 * user added: the test root that signed the TLS mail server's certificate.
 */
class UserCaStore : KeyStoreSpi() {
    /**
     * The only entry; it reads NetworkTest.root when the store is built, so startTlsServer must
     * already have set the root.
     */
    private val roots = mapOf("user:test-root" to NetworkTest.root)
    override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
    override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String?): Certificate? = roots[alias]
    /**
     * Known aliases get a fixed creation date of the epoch; unknown ones get null, as with every
     * other lookup here.
     */
    override fun engineGetCreationDate(alias: String?): Date? = if (alias in roots) Date(0) else null
    /**
     * Every write throws, so the store never holds anything but the one root.
     */
    override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
        throw UnsupportedOperationException()
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) =
        throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String?) = throw UnsupportedOperationException()
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(roots.keys)
    override fun engineContainsAlias(alias: String?) = alias in roots
    override fun engineSize() = roots.size
    override fun engineIsKeyEntry(alias: String?) = false
    override fun engineIsCertificateEntry(alias: String?) = alias in roots
    /**
     * Compares certificates with equals and returns the first matching alias, or null for any
     * certificate that is not the test root.
     */
    override fun engineGetCertificateAlias(cert: Certificate?): String? = roots.entries.firstOrNull { it.value == cert }?.key
    override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    /**
     * Loading ignores its stream and password, so the store keeps the fixed map however it is
     * loaded.
     */
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
}

/** Job 24: the DNS servers of the default network reach the engine when the network changes. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    companion object {
        lateinit var server: MailServer
        /** A name server on 127.0.0.77:53 that knows one name, mail.dns.test, at 127.0.0.1. */
        lateinit var names: DatagramSocket
        /** A root made for the test, and a GreenMail speaking IMAP over TLS with a certificate it signed. */
        lateinit var root: Certificate
        lateinit var tlsServer: Process
        var imapsPort = 0
        var tlsSmtpPort = 0
        /** The key and certificate chain of the TLS servers (PKCS#12, password changeit). */
        lateinit var keys: File

        /**
         * Runs a command in dir and waits for it; stderr is merged into stdout, so a failing
         * command's whole output ends up in the AssertionError.
         */
        private fun run(dir: File, vararg command: String) {
            val process = ProcessBuilder(*command).directory(dir).redirectErrorStream(true).start()
            val output = process.inputStream.readBytes().decodeToString()
            if (process.waitFor() != 0) throw AssertionError(command.joinToString(" ") + ": " + output)
        }

        /**
         * Opens a server socket on port 0 so the system picks an unused port, closes it, and
         * returns that port number for a server to bind to later.
         */
        private fun freePort() = ServerSocket(0).use { it.localPort }

        /**
         * The order matters: the root must exist before it signs the server key, the PKCS#12
         * bundle must exist before GreenMail reads it, and both ports must answer before the
         * provider is added and the method returns.
         */
        private fun startTlsServer() {
            val dir = java.nio.file.Files.createTempDirectory("roots").toFile()
            run(dir, "openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-keyout", "root.key", "-out", "root.pem",
                "-days", "2", "-subj", "/CN=Test Root", "-addext", "basicConstraints=critical,CA:TRUE",
                "-addext", "keyUsage=critical,keyCertSign,cRLSign")
            run(dir, "openssl", "req", "-newkey", "rsa:2048", "-nodes", "-keyout", "server.key", "-out", "server.csr",
                "-subj", "/CN=localhost")
            File(dir, "server.ext").writeText("subjectAltName=DNS:localhost,IP:127.0.0.1\nextendedKeyUsage=serverAuth\n")
            run(dir, "openssl", "x509", "-req", "-in", "server.csr", "-CA", "root.pem", "-CAkey", "root.key",
                "-CAcreateserial", "-out", "server.pem", "-days", "2", "-extfile", "server.ext")
            // Bundles the server key, its certificate and the root under alias greenmail with
            // password changeit; the HTTPS page in the unsubscribe test loads the same file.
            run(dir, "openssl", "pkcs12", "-export", "-in", "server.pem", "-inkey", "server.key", "-certfile", "root.pem",
                "-out", "server.p12", "-passout", "pass:changeit", "-name", "greenmail")
            keys = File(dir, "server.p12")
            root = File(dir, "root.pem").inputStream().use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
            imapsPort = freePort()
            tlsSmtpPort = freePort()
            tlsServer = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path,
                "-Dgreenmail.imaps.hostname=127.0.0.1", "-Dgreenmail.imaps.port=$imapsPort",
                "-Dgreenmail.smtp.hostname=127.0.0.1", "-Dgreenmail.smtp.port=$tlsSmtpPort",
                "-Dgreenmail.tls.keystore.file=" + File(dir, "server.p12").path,
                "-Dgreenmail.tls.keystore.password=changeit", "-Dgreenmail.tls.key.password=changeit",
                "-Dgreenmail.users=root:secret@tls.test", "-Dgreenmail.users.login=email", "-Dgreenmail.verbose=false",
                "-jar", System.getProperty("greenmail.jar", "target/greenmail.jar"))
                .redirectErrorStream(true).redirectOutput(File(dir, "greenmail.log")).start()
            // Polls every 100 ms, for up to 60 s, until both ports accept a connection; if the
            // process dies, the test fails at once instead of waiting out the deadline.
            val until = System.currentTimeMillis() + 60_000
            while (runCatching { Socket("127.0.0.1", imapsPort).close(); Socket("127.0.0.1", tlsSmtpPort).close() }.isFailure) {
                if (!tlsServer.isAlive || System.currentTimeMillis() > until) throw AssertionError("GreenMail over TLS did not start")
                Thread.sleep(100)
            }
            // Registered before the app starts, which reads the user's roots at start.
            java.security.Security.insertProviderAt(object : Provider("TestUserRoots", "1", "the user's CA store") {
                init {
                    // Maps the keystore type to UserCaStore by class name; with this provider
                    // first, at position 1, KeyStore.getInstance for that type builds a
                    // UserCaStore.
                    put("KeyStore.AndroidCAStore", UserCaStore::class.java.name)
                }
            }, 1)
        }

        @BeforeClass @JvmStatic
        fun start() {
            // The plain server holds the users of the DNS and unsubscribe tests, both with
            // password secret.
            server = MailServer.start(0, 0, "net@dns.test:secret", "list@dns.test:secret")
            startTlsServer()
            // Bound before the responder thread starts, so any query sent after start returns
            // finds a listener.
            names = DatagramSocket(InetSocketAddress("127.0.0.77", 53))
            // Answers one query at a time. The daemon flag keeps the thread from holding the JVM
            // open, and the thread ends when stop closes the socket and receive throws.
            Thread {
                val buffer = ByteArray(512)
                while (!names.isClosed) {
                    val query = DatagramPacket(buffer, buffer.size)
                    try { names.receive(query) } catch (e: java.io.IOException) { break }
                    // The buffer is reused, so only this query's length is copied out.
                    val q = buffer.copyOf(query.length)
                    // Reads the dot-joined name from the labels after the 12-byte header. For
                    // mail.dns.test the lengths 4, 3 and 4 move end from 12 to 17, 21 and 26,
                    // where the zero byte stops the loop.
                    var end = 12
                    val name = StringBuilder()
                    while (q[end].toInt() != 0) {
                        val length = q[end].toInt()
                        name.append(if (name.isEmpty()) "" else ".").append(String(q, end + 1, length))
                        end += length + 1
                    }
                    // Steps past the zero byte and the four bytes after it; for mail.dns.test, end
                    // becomes 31 and the type is read from byte 28.
                    end += 5
                    val type = q[end - 3].toInt()
                    // Only mail.dns.test with type 1 gets an answer record; any other query gets a
                    // reply without one.
                    val known = name.toString() == "mail.dns.test" && type == 1
                    val answer = java.io.ByteArrayOutputStream()
                    // The reply starts with the query's first two bytes, which DNS uses to pair a
                    // reply with its query, followed by a fixed ten-byte header in which only one
                    // byte depends on known.
                    answer.write(q, 0, 2)
                    answer.write(byteArrayOf(0x81.toByte(), 0x80.toByte(), 0, 1, 0, if (known) 1 else 0, 0, 0, 0, 0))
                    // Copies the question back, from offset 12 up to the end worked out above.
                    answer.write(q, 12, end - 12)
                    if (known) answer.write(byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 1))
                    val reply = answer.toByteArray()
                    names.send(DatagramPacket(reply, reply.size, query.socketAddress))
                }
            }.apply { isDaemon = true }.start()
        }

        @AfterClass @JvmStatic
        fun stop() {
            // Removed so that test classes run later in the same JVM no longer get UserCaStore.
            java.security.Security.removeProvider("TestUserRoots")
            tlsServer.destroy()
            names.close()
            server.close()
        }
    }

    @Test
    fun dnsServersOfTheNetworkReachTheEngine() {
        val app = RuntimeEnvironment.getApplication() as MailerApp
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A shadow network and its link properties, which networkChanged hands to every callback
        // the app registered with the ConnectivityManager.
        val network = ShadowNetwork.newInstance(7)
        val properties = LinkProperties()
        fun networkChanged() = shadowOf(connectivity).networkCallbacks.forEach { it.onLinkPropertiesChanged(network, properties) }
        // Both hosts are mail.dns.test, a name only the test name server knows, so the account
        // works only if the app passed that server on.
        val settings = TestAccounts.settings(server, "net@dns.test").copy(imapHost = "mail.dns.test", smtpHost = "mail.dns.test")
        app.secrets.savePassword("net@dns.test", "secret")

        properties.setDnsServers(listOf(InetAddress.getByName("127.0.0.77")))
        networkChanged()
        val id = runBlocking {
            app.engine.verify("net@dns.test", settings)
            app.engine.addAccount("net@dns.test", "", settings)
        }
        // This user has no mail, so a sync that reaches the server reports nothing to notify.
        assertEquals(0, runBlocking { app.engine.sync(id) }.notify.size)

        // With Private DNS on, no servers are handed on and the name is not known any more.
        properties.setPrivateDnsServerName("dns.example.test")
        networkChanged()
        // Only MailException.Connect passes; a successful verify fails the test, and any other
        // error escapes it.
        try {
            runBlocking { app.engine.verify("net@dns.test", settings) }
            fail("mail.dns.test resolved without the network's servers")
        } catch (e: MailException.Connect) {
        }
    }

    @Test
    fun rootsTheUserAddedAreTrusted() {
        val app = RuntimeEnvironment.getApplication() as MailerApp
        val settings = uniffi.mail_ffi.ServerSettings("127.0.0.1", imapsPort.toUShort(), Security.TLS,
            "127.0.0.1", tlsSmtpPort.toUShort(), Security.START_TLS, "root@tls.test",
            uniffi.mail_ffi.AuthMethod.PASSWORD, "manual", emptyList())
        app.secrets.savePassword("root@tls.test", "secret")
        // The app hands the user's roots to the engine from its start-up thread.
        val until = System.currentTimeMillis() + 20_000
        while (true) {
            try {
                runBlocking { app.engine.verify("root@tls.test", settings) }
                break
            } catch (e: MailException.UntrustedCertificate) {
                if (System.currentTimeMillis() > until) throw e
                Thread.sleep(200)
            } catch (e: MailException.Auth) {
                // GreenMail adds its users just after it opens its ports.
                if (System.currentTimeMillis() > until) throw e
                Thread.sleep(200)
            }
        }
        val id = runBlocking { app.engine.addAccount("root@tls.test", "", settings) }
        assertEquals(0, runBlocking { app.engine.sync(id) }.notify.size)
    }

    @Test
    fun oneClickUnsubscribeIsPostedToThePageOverHttps() {
        val app = RuntimeEnvironment.getApplication() as MailerApp
        // Loads the same key and chain as the TLS mail servers, so the page's certificate is
        // signed by the test root too.
        val store = java.security.KeyStore.getInstance("PKCS12").apply { keys.inputStream().use { load(it, "changeit".toCharArray()) } }
        val keyManagers = javax.net.ssl.KeyManagerFactory.getInstance("SunX509").apply { init(store, "changeit".toCharArray()) }
        val tls = javax.net.ssl.SSLContext.getInstance("TLS").apply { init(keyManagers.keyManagers, null, null) }
        val posted = java.util.concurrent.LinkedBlockingQueue<String>()
        // Port 0 lets the system choose; the chosen port goes into the message's List-Unsubscribe
        // link.
        val page = com.sun.net.httpserver.HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        page.httpsConfigurator = com.sun.net.httpserver.HttpsConfigurator(tls)
        // Records each request as its method and body, then answers 200 with no body (length -1).
        page.createContext("/leave") { exchange ->
            posted.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        page.start()
        try {
            val id = TestAccounts.add(app, server, "list@dns.test")
            server.deliver("news@shop.test", "list@dns.test", "From: <news@shop.test>\nTo: list@dns.test\nSubject: Offers\n" +
                "List-Unsubscribe: <https://127.0.0.1:${page.address.port}/leave>\n" +
                "List-Unsubscribe-Post: List-Unsubscribe=One-Click\n\nSale.")
            // single() requires exactly one message in INBOX: the one just delivered.
            val message = runBlocking { app.engine.sync(id); app.engine.list(id, "INBOX", null, 10u, null, false).single() }
            // The app hands the user's roots to the engine from its start-up thread.
            TestAccounts.await("the one-click request") {
                runCatching { runBlocking { app.engine.unsubscribe(message.id) } }.isSuccess
            }
            // poll gives null if nothing was posted, which fails the comparison; the request must
            // be a POST whose body is List-Unsubscribe=One-Click.
            assertEquals("POST List-Unsubscribe=One-Click", posted.poll())
        } finally {
            page.stop(0)
        }
    }
}
