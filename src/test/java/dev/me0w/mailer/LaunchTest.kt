/*
 * Starts MainActivity with the launcher intent and feeds it more intents through newIntent,
 * checking which account the shared app state selects. An intent that names an account changes the
 * selection only with the nonce taken from MailNotifier's pending intent; a missing or wrong nonce
 * leaves the selection as it was. Actions that carry no account open the compose, search and
 * drafts screens. A second test checks that POST_NOTIFICATIONS is requested on resume once an
 * account exists, and that a later activity does not ask again.
 */
package dev.me0w.mailer

import android.Manifest
import android.content.Intent
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MailNotifier

/** Jobs 21 and 22: launch intents reach the screen; the notification permission is asked once. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        /**
         * Set by start before any test runs.
         */
        lateinit var server: MailServer

        @BeforeClass @JvmStatic
        fun start() {
            server = MailServer.start(0, 0, "one@example.test:secret", "two@example.test:secret",
                "ask@example.test:secret")
        }

        @AfterClass @JvmStatic
        fun stop() = server.close()
    }

    private val app = RuntimeEnvironment.getApplication() as MailerApp

    /**
     * The !! fails at once if the package has no launcher activity.
     */
    private fun launcher() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun launchIntentsReachTheScreen() {
        val one = TestAccounts.add(app, server, "one@example.test", reload = true)
        val two = TestAccounts.add(app, server, "two@example.test", reload = true)
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcher()).setup()
        val screen = Screen(controller.get())
        screen.settle(5000)
        // The account added last is the one selected at start.
        assertEquals(two, app.state.selectedAccount.value?.id)
        // What a notification tap carries: the account and this install's nonce.
        val tap = shadowOf(MailNotifier.openMessagePendingIntent(app, one, 0L)).savedIntent

        // An account extra without a nonce must not change the selection.
        controller.newIntent(Intent(app, MainActivity::class.java).putExtra("account", one))
        screen.settle(3000)
        assertEquals(two, app.state.selectedAccount.value?.id)
        // The tap's intent with a wrong nonce is also ignored.
        controller.newIntent(Intent(tap).putExtra("nonce", "guessed"))
        screen.settle(3000)
        assertEquals(two, app.state.selectedAccount.value?.id)

        // The unaltered tap intent carries the right nonce, so the selection moves to the first
        // account.
        controller.newIntent(tap)
        screen.settle(3000)
        assertEquals(one, app.state.selectedAccount.value?.id)

        // The digest action with the valid nonce selects its account and the digest view, which
        // the state holds as the folder name "*digest".
        controller.newIntent(Intent("dev.me0w.mailer.DIGEST").putExtra("account", two)
            .putExtra("nonce", tap.getStringExtra("nonce")))
        screen.settle(3000)
        assertEquals(two, app.state.selectedAccount.value?.id)
        assertEquals("*digest", app.state.folder.value)

        controller.newIntent(Intent("dev.me0w.mailer.WRITE"))
        assertTrue(screen.waitFor("New message", 5000).contains("Subject"))
        controller.newIntent(Intent("dev.me0w.mailer.SEARCH"))
        screen.waitFor("(Close search)", 5000)
        controller.newIntent(Intent("dev.me0w.mailer.DRAFTS"))
        assertTrue(screen.waitFor("Drafts", 5000).contains("(New message)"))
        // After the action intents have been handled, none is left pending.
        assertNull(controller.get().actionFlow.value)
    }

    @Test
    fun asksForTheNotificationPermissionOnceWhenThereIsAnAccount() {
        val first = Robolectric.buildActivity(MainActivity::class.java, launcher()).setup()
        Screen(first.get()).settle(2000)
        // With no account added in this test yet, starting the screen requests nothing.
        assertNull(shadowOf(first.get()).lastRequestedPermission)

        // The account is added while paused, so the request can only come from resume.
        first.pause()
        TestAccounts.add(app, server, "ask@example.test", reload = true)
        first.resume()
        val asked = shadowOf(first.get()).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        first.pause().stop().destroy()

        // A fresh activity in the same app, with the account present and the permission asked once
        // already, must not ask again on resume.
        val second = Robolectric.buildActivity(MainActivity::class.java, launcher()).setup()
        Screen(second.get()).settle(2000)
        second.pause()
        second.resume()
        assertNull(shadowOf(second.get()).lastRequestedPermission)
    }
}
