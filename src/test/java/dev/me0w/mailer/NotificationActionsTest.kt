/*
 * Checks under Robolectric that the mark-read and archive actions of new-mail notifications change
 * the message on the server. Two messages are delivered and synced, notifications are posted for
 * them, and each action's pending intent is sent. The results are read back over IMAP with SEARCH.
 */
package dev.me0w.mailer

import android.Manifest
import android.app.NotificationManager
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MailNotifier

/** Job 20: the read and archive actions of a new-mail notification change the message on the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationActionsTest {
    companion object {
        lateinit var server: MailServer

        @BeforeClass @JvmStatic
        fun start() {
            // One user with password secret, shared by the single test.
            server = MailServer.start(0, 0, "act@example.test:secret")
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }

    /** Logs in over plain IMAP and gives the numbers that `SEARCH [criteria]` finds in [folder]. */
    private fun search(folder: String, criteria: String): String =
        server.imap("act@example.test", folder, "SEARCH $criteria").lines()
            .firstOrNull { it.startsWith("* SEARCH") }?.removePrefix("* SEARCH")?.trim() ?: ""

    @Test
    fun readAndArchiveFromTheNotification() {
        val app = RuntimeEnvironment.getApplication() as MailerApp
        val notifications = app.getSystemService(NotificationManager::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val id = TestAccounts.add(app, server, "act@example.test")
        for (subject in listOf("Read me", "Archive me")) {
            server.deliver("friend@example.test", "act@example.test",
                "From: Friend <friend@example.test>\nTo: act@example.test\nSubject: $subject\n\nText.")
        }
        val summary = runBlocking { app.engine.sync(id) }
        MailNotifier.notifyNewMessages(app, id, "act@example.test", summary.notify)
        // Finds the one notification tagged message whose text is the subject, then its one action
        // with the given title, and returns that action's pending intent; single throws if it
        // finds none or several.
        fun action(subject: String, title: String) = shadowOf(notifications).activeNotifications
            .single { it.tag == "message" && it.notification.extras.getCharSequence("android.text")?.toString() == subject }
            .notification.actions.single { it.title.toString() == title }.actionIntent

        // No message is seen on the server before the action is sent.
        assertEquals("", search("INBOX", "SEEN"))
        action("Read me", app.getString(R.string.action_mark_read)).send()
        TestAccounts.await("the message read on the server") { search("INBOX", "SEEN SUBJECT \"Read me\"").isNotEmpty() }
        // Both notifications were posted, and the archive one is still found below, so a count of
        // 1 means the read message's notification was removed.
        assertEquals(1, shadowOf(notifications).activeNotifications.count { it.tag == "message" })

        action("Archive me", app.getString(R.string.action_archive)).send()
        TestAccounts.await("the message archived on the server") { search("INBOX", "SUBJECT \"Archive me\"").isEmpty() }
        // Only Read me is left in INBOX, now as message number 1.
        assertEquals("1", search("INBOX", "ALL"))
    }
}
