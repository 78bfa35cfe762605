/*
 * Tests the generated MailEngine bindings against a live mail server, started once per class with
 * five password accounts. Each test opens an engine on a database in a new temp directory.
 * Passwords reach the engine through a SecretSource that reads the passwords map, so an address
 * must be in the map before the engine needs it. Results are checked through engine calls and
 * through raw IMAP commands, which show what the engine really changed on the server.
 */
package uniffi.mail_ffi

import dev.me0w.mailer.MailServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
            server = MailServer.start(0, 0, "me@example.test:secret", "you@example.test:secret",
                "ann@example.test:secret", "bob@example.test:secret", "cat@example.test:secret")
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }

    /**
     * JUnit 4 builds a new test instance for each test method, so this map starts empty in every
     * test.
     */
    private val passwords = mutableMapOf<String, String>()

    private fun engine(): MailEngine {
        // A fresh directory on each call keeps engines from sharing a database.
        val dir = Files.createTempDirectory("engine").toFile()
        return MailEngine.open(File(dir, "mail.db").path, object : SecretSource {
            // An address not in the map gives null.
            override fun secret(account: String, method: AuthMethod) = passwords[account]
        })
    }

    private suspend fun account(engine: MailEngine, address: String): Long {
        passwords[address] = "secret"
        // The map entry comes first so the SecretSource can answer for this address; the returned
        // id is what sync, list and the other calls take.
        return engine.addAccount(address, "secret", settings(address))
    }

    /** What a raw IMAP SEARCH on [folder] of [user]'s mailbox finds, as the server sees it. */
    private fun search(user: String, folder: String, criteria: String): String =
        server.imap(user, folder, "SEARCH $criteria").lines()
            .firstOrNull { it.startsWith("* SEARCH") }?.removePrefix("* SEARCH")?.trim() ?: ""

    /**
     * IMAP and SMTP share one host and both use STARTTLS; host and imap can be overridden to aim
     * at a closed port or a name that doesn't resolve, and ports are narrowed to UShort for the
     * bindings.
     */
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
        // Mail delivered after the account was added shows in the list only after this sync.
        engine.sync(id)
        val rows = engine.list(id, "INBOX", null, 50u, null, false)
        assertEquals("Lunch", rows.single().subject)
        assertTrue(engine.openMessage(rows.single().id, false, false).text.contains("At noon?"))
        // no Date header: the reply quotes it as of its arrival, the date the list shows
        val shown = java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM yyyy HH:mm:ss Z", java.util.Locale.US)
            .format(java.time.Instant.ofEpochSecond(rows.single().date).atOffset(java.time.ZoneOffset.UTC))
        assertTrue(engine.draft(engine.startReply(rows.single().id, ReplyMode.REPLY)).text.body.contains("On $shown, "))
    }

    @Test
    fun failuresArriveAsTheirMailExceptions() = runBlocking {
        val engine = engine()
        // verify reads this wrong password through the SecretSource.
        passwords["you@example.test"] = "wrong"
        try {
            engine.verify("you@example.test", settings("you@example.test"))
            // AssertionError is not a MailException, so it passes the catch and fails the test.
            throw AssertionError("a wrong password verified")
        } catch (e: MailException.Auth) {
        }
        try {
            // With nothing listening on that port, the failure must come back as Connect rather
            // than Auth.
            engine.verify("you@example.test", settings("you@example.test", imap = 1))
            throw AssertionError("a closed port verified")
        } catch (e: MailException.Connect) {
        }
        try {
            // The .invalid top-level domain is reserved and never resolves, and the Connect reason
            // must name the host.
            engine.verify("you@example.test", settings("you@example.test", host = "nowhere.invalid"))
            throw AssertionError("an unknown host verified")
        } catch (e: MailException.Connect) {
            assertTrue(e.reason, e.reason.contains("nowhere.invalid"))
        }
    }

    @Test
    fun sentMailArrivesIsOpenedRepliedToActedOnAndTheReplyGoesOutWhenDue() = runBlocking {
        val engine = engine()
        val ann = account(engine, "ann@example.test")
        val bob = account(engine, "bob@example.test")
        val map = "north gate, 9 am".toByteArray()
        // saveDraft returns the draft's id, which addAttachment and send take.
        val draft = engine.saveDraft(DraftText(0, ann, "bob@example.test", "", "", "Plans", "See the map.", null, false))
        engine.addAttachment(draft, "map.txt", "text/plain", map)
        // The message copied to Sent is checked again at the end, in the sending account's Sent
        // folder.
        assertTrue(engine.send(draft).savedToSent)

        engine.sync(bob)
        val row = engine.list(bob, "INBOX", null, 50u, null, false).single()
        val opened = engine.openMessage(row.id, false, false)
        assertEquals("Plans", opened.subject)
        assertTrue(opened.text, opened.text.contains("See the map."))
        val att = opened.attachments.single()
        assertEquals("map.txt", att.filename)
        // The attachment's bytes come back unchanged when fetched by index.
        assertArrayEquals(map, engine.attachment(row.id, att.index).data)

        val reply = engine.startReply(row.id, ReplyMode.REPLY)
        // startReply makes a draft whose text already holds "Re: Plans" and the quoted body.
        val kept = engine.draft(reply).text
        assertEquals("Re: Plans", kept.subject)
        assertTrue(kept.body, kept.body.contains("> See the map."))
        // A copy keeps the draft's other fields, so this save replaces the reply draft's body; the
        // delivered reply later starts with "Got it.".
        engine.saveDraft(kept.copy(body = "Got it.\n" + kept.body))

        // After the move the server's INBOX is empty, and the same row id still acts on the moved
        // message.
        engine.act(row.id, MessageAction.Move("Keep", "INBOX"))
        assertEquals("", search("bob@example.test", "INBOX", "ALL"))
        engine.act(row.id, MessageAction.Flagged(true))
        // "1" is the message's sequence number in the SEARCH reply; after Delete it sits in Trash
        // with its flag kept.
        assertEquals("1", search("bob@example.test", "Keep", "FLAGGED"))
        engine.act(row.id, MessageAction.Delete)
        assertEquals("", search("bob@example.test", "Keep", "ALL"))
        assertEquals("1", search("bob@example.test", "Trash", "FLAGGED"))

        // Due three seconds from now in epoch seconds; nextDue reports it, and a sync before then
        // leaves the draft waiting with that time.
        val at = System.currentTimeMillis() / 1000 + 3
        engine.sendAt(reply, at)
        assertEquals(at, engine.nextDue(bob))
        engine.sync(bob)
        assertEquals(at, engine.drafts(bob).single().sendAt)
        // Sleeps until one second past due, about 4000 ms when at is now plus 3 s;
        // coerceAtLeast(0) stops a negative sleep if that moment has already passed.
        Thread.sleep((at * 1000 - System.currentTimeMillis() + 1000).coerceAtLeast(0))
        // The sync after the due time sends the draft, leaving no drafts.
        engine.sync(bob)
        assertTrue(engine.drafts(bob).isEmpty())
        engine.sync(ann)
        val back = engine.list(ann, "INBOX", null, 50u, null, false).single()
        val text = engine.openMessage(back.id, false, false).text
        assertTrue(text, back.subject == "Re: Plans" && text.startsWith("Got it.") && text.contains("> See the map."))
        assertEquals("Plans", engine.list(ann, "Sent", null, 50u, null, false).single().subject)
    }

    @Test
    fun filterMatchesAndApplies() = runBlocking {
        val engine = engine()
        val cat = account(engine, "cat@example.test")
        server.deliver("billing@shop.test", "cat@example.test",
            "From: Shop <billing@shop.test>\nTo: cat@example.test\nSubject: Invoice 7\nMessage-ID: <i7@shop.test>\n\nPlease pay.")
        server.deliver("dan@example.test", "cat@example.test",
            "From: Dan <dan@example.test>\nTo: cat@example.test\nSubject: Hello\nMessage-ID: <h1@example.test>\n\nHi there.")
        engine.sync(cat)
        // "billing@" and "pay" match only the shop's invoice, not the other message.
        val rule = FilterRule("billing@", "", "", "pay", false, false)
        val id = engine.saveFilter(Filter(0, cat, "Bills", rule, listOf(FilterAction.Star, FilterAction.MarkRead)))
        assertEquals(rule, engine.filters(cat).single().rule)
        assertEquals(1u, engine.filterMatches(cat, rule))
        // Both actions hit the one match: on the server, message 1 is flagged and seen while
        // message 2 stays unseen and unflagged.
        assertEquals(1u, engine.applyFilter(id))
        assertEquals("1", search("cat@example.test", "INBOX", "FLAGGED SEEN"))
        assertEquals("2", search("cat@example.test", "INBOX", "UNSEEN UNFLAGGED"))
    }
}
