/*
 * Starts the push service under Robolectric with two accounts on one server. It checks that mail
 * for each account appears as a notification, first from the service's first sync and again for
 * mail that arrives while the service is waiting. The service is destroyed in a finally block,
 * even when an await fails.
 */
package dev.me0w.mailer

import android.Manifest
import android.app.NotificationManager
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 18: the push service keeps a wait-for-mail loop per account and notifies what comes in. */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    companion object {
        lateinit var server: MailServer

        @BeforeClass @JvmStatic
        fun start() {
            server = MailServer.start(0, 0, "push@example.test:secret", "other@example.test:secret")
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }

    @Test
    fun pushServicePicksUpNewMailOfEveryAccount() {
        val app = RuntimeEnvironment.getApplication() as MailerApp
        val notifications = app.getSystemService(NotificationManager::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Push is switched on before the service starts.
        app.prefs.setPush(true)
        TestAccounts.add(app, server, "push@example.test")
        TestAccounts.add(app, server, "other@example.test")
        fun shown(subject: String) = shadowOf(notifications).activeNotifications
            .any { it.tag == "message" && it.notification.extras.getCharSequence("android.text")?.toString() == subject }

        // Runs the service's create and start command with flags 0 and start id 1.
        val service = Robolectric.buildService(PushService::class.java).create().startCommand(0, 1)
        fun deliver(to: String, subject: String) = server.deliver("friend@example.test", to,
            "From: Friend <friend@example.test>\nTo: $to\nSubject: $subject\n\nHello.")
        try {
            // The service has published a sync state once it has started.
            assertNotNull(PushService.syncState.value)
            deliver("push@example.test", "First")
            deliver("other@example.test", "Hello")
            // Each account's first message must be notified, which shows that both accounts are
            // served.
            TestAccounts.await("the first messages") { shown("First") && shown("Hello") }
            // Each account's loop has synced since; what comes now, its wait for mail picks up.
            deliver("other@example.test", "Pushed")
            deliver("push@example.test", "Again")
            TestAccounts.await("the pushed messages") { shown("Pushed") && shown("Again") }
        } finally {
            service.destroy()
        }
    }
}
