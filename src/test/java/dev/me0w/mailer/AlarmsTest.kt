/*
 * Tests the digest and due alarms, the sync worker and the boot receiver under Robolectric,
 * against one GreenMail process that the whole class shares. Each test uses its own account, so
 * deliveries do not mix. Alarms are found through the shadow AlarmManager by the receiver class
 * named in each alarm's PendingIntent, and notifications are found by their tag. Some tests first
 * cancel every scheduled alarm, so only the alarms armed by the step under test remain. snoozeOne
 * syncs a fresh message and snoozes it, and the due alarm is then expected at its wake-up time.
 */
package dev.me0w.mailer

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.mail_ffi.MessageAction

/** Jobs 16, 17 and 19: the alarms, the workers they enqueue, and the boot receiver. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    companion object {
        /**
         * Set by start before any test runs; reading it earlier throws.
         */
        lateinit var server: MailServer

        @BeforeClass @JvmStatic
        fun start() {
            // One user per scenario, plus a second account for the due test, which syncs two
            // accounts.
            server = MailServer.start(0, 0, "digest@example.test:secret", "due@example.test:secret",
                "due2@example.test:secret", "boot@example.test:secret", "held@example.test:secret")
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }

    private val app = RuntimeEnvironment.getApplication() as MailerApp
    private val notifications = app.getSystemService(NotificationManager::class.java)
    private val alarms = app.getSystemService(AlarmManager::class.java)

    /**
     * Keeps only alarms whose saved intent targets the given receiver class; an intent with no
     * component gives null, which never equals a class name, so it is dropped.
     */
    private fun alarmsFor(receiver: Class<*>) = shadowOf(alarms).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    @Test
    fun digestAlarmPostsTheDigestAndArmsItAgain() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.prefs.setDigestEnabled(true)
        TestAccounts.add(app, server, "digest@example.test")
        server.deliver("noreply@shop.test", "digest@example.test",
            "From: Shop <noreply@shop.test>\nTo: digest@example.test\nSubject: Your order shipped\n\nOn its way.")
        // Clears every alarm scheduled so far, so the single() below sees only the alarm the
        // digest broadcast arms again.
        shadowOf(alarms).scheduledAlarms.forEach { alarms.cancel(it.operation) }

        app.sendBroadcast(Intent(app, DigestAlarm::class.java))
        // The digest is posted off the test thread, so the test polls for it instead of checking
        // once.
        TestAccounts.await("the digest notification") {
            shadowOf(notifications).activeNotifications.any { it.tag == "digest" }
        }
        val digest = shadowOf(notifications).activeNotifications.single { it.tag == "digest" }.notification
        // The digest's text is the sender's display name from the From header.
        assertEquals("Shop", digest.extras.getCharSequence("android.text").toString())
        val armed = alarmsFor(DigestAlarm::class.java).single()
        // The alarm is armed again for a time still ahead of now.
        assertTrue(armed.triggerAtTime > System.currentTimeMillis())
    }

    @Test
    fun dueAlarmSyncsEveryAccountNotifiesAndArmsTheDueAlarm() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val id = TestAccounts.add(app, server, "due@example.test")
        // Snoozed before the other two messages arrive, so the snoozed one is already synced and
        // only the two new ones should notify.
        val wake = snoozeOne(id, "due@example.test")
        TestAccounts.add(app, server, "due2@example.test")
        server.deliver("friend@example.test", "due@example.test",
            "From: Friend <friend@example.test>\nTo: due@example.test\nSubject: Dinner tonight\n\nAt eight?")
        server.deliver("friend@example.test", "due2@example.test",
            "From: Friend <friend@example.test>\nTo: due2@example.test\nSubject: Lunch\n\nAt noon?")

        app.sendBroadcast(Intent(app, DueAlarm::class.java))
        TestAccounts.await("the new-mail notifications") {
            shadowOf(notifications).activeNotifications.count { it.tag == "message" } == 2
        }
        val shown = shadowOf(notifications).activeNotifications.filter { it.tag == "message" }
            .map { it.notification.extras.getCharSequence("android.text").toString() }.toSet()
        assertEquals(setOf("Dinner tonight", "Lunch"), shown)
        TestAccounts.await("the due alarm") { alarmsFor(DueAlarm::class.java).isNotEmpty() }
        // The wake time is in seconds and triggerAtTime in milliseconds; for example, a wake of
        // 3600 must give 3600000.
        assertEquals(wake * 1000, alarmsFor(DueAlarm::class.java).first().triggerAtTime)
    }

    @Test
    fun dueWorkStepsAsideWhileThePushServiceRuns() {
        val id = TestAccounts.add(app, server, "held@example.test")
        server.deliver("friend@example.test", "held@example.test",
            "From: Friend <friend@example.test>\nTo: held@example.test\nSubject: Later\n\nFor the push loop.")
        // The service is only created, not started; its being alive is what the worker is expected
        // to step aside for.
        val service = Robolectric.buildService(PushService::class.java).create()
        try {
            val result = runBlocking { SyncWorker(app, WorkerParameters(UUID.randomUUID(), emptySet(), 0)).doWork() }
            assertTrue(result is ListenableWorker.Result.Success)
            // The worker reports success, yet the inbox stays empty: it did not sync the delivered
            // message while the push service was alive.
            assertTrue(runBlocking { app.engine.list(id, "INBOX", null, 10u, null, false) }.isEmpty())
        } finally {
            // Destroyed in finally, so the service is torn down even when an assertion fails.
            service.destroy()
        }
    }

    @Test
    fun bootReceiverAppliesPushArmsTheAlarmsAndIgnoresOtherActions() {
        app.prefs.setDigestEnabled(true)
        app.prefs.setPush(true)
        val wake = snoozeOne(TestAccounts.add(app, server, "boot@example.test"), "boot@example.test")
        // Alarms and started services from setup are cleared, so the checks below see only what
        // the receiver does.
        shadowOf(alarms).scheduledAlarms.forEach { alarms.cancel(it.operation) }
        shadowOf(app).clearStartedServices()

        // Any action other than boot must be ignored: no digest alarm and no service start.
        BootReceiver().onReceive(app, Intent("android.intent.action.TIME_SET"))
        assertTrue(alarmsFor(DigestAlarm::class.java).isEmpty())
        assertEquals(null, shadowOf(app).nextStartedService)

        // Sent as a real broadcast scoped to the app's package, so it reaches the receiver the app
        // registers rather than a direct call.
        app.sendBroadcast(Intent("android.intent.action.BOOT_COMPLETED").setPackage(app.packageName))
        // The due alarm is armed later, off the receiver's call, so it is polled for.
        TestAccounts.await("the due alarm armed by BootRestoreTask") { alarmsFor(DueAlarm::class.java).isNotEmpty() }
        assertEquals(wake * 1000, alarmsFor(DueAlarm::class.java).first().triggerAtTime)
        assertEquals(1, alarmsFor(DigestAlarm::class.java).size)
        // Push was turned on above, so boot must start the push service.
        assertEquals(PushService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    /** Syncs the account and snoozes its one new message for an hour; gives the wake-up time in seconds. */
    private fun snoozeOne(id: Long, address: String): Long = runBlocking {
        server.deliver("friend@example.test", address,
            "From: Friend <friend@example.test>\nTo: $address\nSubject: Snoozed\n\nLater.")
        // Integer division drops the milliseconds, then one hour is added; for example, 1500 ms
        // gives 1 + 3600 = 3601 s.
        val wake = System.currentTimeMillis() / 1000 + 3600
        app.engine.sync(id)
        // single() throws unless the inbox holds exactly this one message, so each caller passes
        // an account with no earlier mail.
        val row = app.engine.list(id, "INBOX", null, 10u, null, false).single()
        app.engine.act(row.id, MessageAction.Snooze(wake))
        // The last expression is runBlocking's value, so the wake time is returned.
        wake
    }
}
