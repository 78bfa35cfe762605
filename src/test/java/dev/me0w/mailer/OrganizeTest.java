/*
 * Drives the app's screens under Robolectric to create, rename and delete folders, to build and
 * apply a filter, and to change account and app settings. Each result is then checked on the mail
 * server over IMAP or in the settings store. One MailServer serves the whole class, and each test
 * signs in as its own user from USERS, so no test sees another's folders, filters or mail.
 */
package dev.me0w.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AccountSettings;
import unnamed.EventType;
import unnamed.SettingsStore;
import unnamed.ThemeMode;

/**
 * Jobs 9, 10 and 12: folders, filters and settings, done on the screen against GreenMail. Each test
 * has its own user.
 */
@RunWith(RobolectricTestRunner.class)
public class OrganizeTest {
    private static final String[] USERS = {"folders@example.test", "filters@example.test", "settings@example.test"};
    private static MailServer server;

    /**
     * Each user gets password secret, in the user:password form passed to MailServer.start.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        String[] users = new String[USERS.length];
        for (int i = 0; i < USERS.length; i++) users[i] = USERS[i] + ":secret";
        server = MailServer.start(0, 0, users);
    }

    @AfterClass
    public static void stopServer() {
        // Skipped if startServer failed before the server was made.
        if (server != null) server.close();
    }

    private static Screen open(String email) {
        // TestAccounts is a Kotlin object, reached from Java through INSTANCE.
        return TestAccounts.INSTANCE.open(server, email);
    }

    @Test
    public void foldersCreateRenameDelete() throws Exception {
        Screen screen = open(USERS[0]);
        screen.waitFor("Inbox", 20000);
        screen.tap("Menu");
        screen.tap("Folders");
        screen.waitFor("INBOX", 10000);
        screen.type(1, "Projects");
        screen.tap("Create");
        screen.waitFor("Projects", 10000);
        // The new folder is checked on the server, not only on the screen.
        String list = server.imap(USERS[0], "INBOX", "LIST \"\" *");
        assertTrue(list, list.contains("Projects"));

        screen.tap("Rename");
        screen.type(1, "Clients");
        screen.tap("Save");
        screen.waitFor("Clients", 10000);
        list = server.imap(USERS[0], "INBOX", "LIST \"\" *");
        assertTrue(list, list.contains("Clients") && !list.contains("Projects"));

        screen.tap("Delete");
        // Lets the screen settle, then keeps settling for up to 10 s more while Clients is still
        // shown.
        String shown = screen.settle(1000);
        for (long until = System.currentTimeMillis() + 10000; shown.contains("Clients") && System.currentTimeMillis() < until; ) {
            shown = screen.settle(500);
        }
        list = server.imap(USERS[0], "INBOX", "LIST \"\" *");
        // The deleted folder must be gone from both screen and server, while INBOX remains.
        assertTrue(shown + list, !shown.contains("Clients") && !list.contains("Clients") && list.contains("INBOX"));
    }

    @Test
    public void filtersMakeTestApplyDelete() throws Exception {
        // Only one of the two subjects contains Invoice, so the filter should match one message.
        deliver(USERS[1], "Invoice 7", "Please pay.");
        deliver(USERS[1], "Hello there", "How are you?");
        Screen screen = open(USERS[1]);
        screen.waitFor("Invoice 7", 20000);
        screen.tap("Menu");
        screen.tap("Settings");
        screen.tap("Filters");
        screen.waitFor("No filters yet", 10000);
        screen.tap("New filter");
        screen.type(1, "Bills");
        screen.type(4, "Invoice");
        // the count of matching messages comes a moment after typing stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Invoice 7 is the only match, so the count shown is 1.
        screen.waitFor("apply to the 1 messages", 10000);
        screen.tap("Archive");
        screen.tap("Mark read");
        screen.tap("Also apply");
        screen.tap("Save");
        screen.waitFor("Bills — subject Invoice", 10000);
        String inbox = "", archive = "";
        // Every 200 ms, for up to 20 s, idles the main looper so the app's posted work runs, then
        // reads both folders until Invoice 7 has moved from INBOX to Archive.
        for (long until = System.currentTimeMillis() + 20000; System.currentTimeMillis() < until; Thread.sleep(200)) {
            shadowOf(Looper.getMainLooper()).idle();
            inbox = server.imap(USERS[1], "INBOX", "FETCH 1:* (FLAGS ENVELOPE)");
            archive = server.imap(USERS[1], "Archive", "FETCH 1:* (FLAGS ENVELOPE)");
            if (!inbox.contains("Invoice 7") && archive.contains("Invoice 7")) break;
        }
        assertTrue(inbox, inbox.contains("Hello there") && !inbox.contains("Invoice 7"));
        // Mark read shows up as the \Seen flag on the archived copy.
        assertTrue(archive, archive.contains("Invoice 7") && archive.contains("\\Seen"));

        screen.tap("Bills");
        screen.waitFor("Edit filter", 10000);
        screen.tap("Delete");
        // waitFor returns the screen's text, which is checked for the filter's name.
        String shown = screen.waitFor("No filters yet", 10000);
        assertTrue(shown, !shown.contains("Bills"));
    }

    @Test
    public void settingsShownAndKept() throws Exception {
        Screen screen = open(USERS[2]);
        screen.waitFor("Inbox", 20000);
        screen.tap("Menu");
        screen.tap("Settings");
        screen.tap("Account");
        screen.tap(USERS[2]);
        String shown = screen.waitFor("IMAP server", 10000);
        // The account form shows the server's own IMAP and SMTP ports, and STARTTLS for SMTP.
        assertTrue(shown, shown.contains("[4] " + server.imapPort) && shown.contains("[6] " + server.smtpPort)
                && shown.contains("SMTP security: STARTTLS"));
        // A JSON list of one address is typed in; it must read back unchanged after saving and
        // reopening the account.
        screen.type(8, "[\"sales@example.test\"]");
        screen.tap("Save");
        screen.waitFor("Add account", 20000);
        screen.tap(USERS[2]);
        shown = screen.waitFor("IMAP server", 10000);
        assertTrue(shown, shown.contains("[8] [\"sales@example.test\"]"));
        screen.tap("Back");

        screen.tap("Settings");
        screen.tap("Appearance");
        screen.tap("Dark");
        screen.tap("Large");
        screen.tap("Back");
        screen.tap("Mail");
        screen.tap("Push");
        screen.tap("Star");
        shown = screen.settle(2000);
        assertTrue(shown, shown.contains("[x] Push"));
        MailerApp app = (MailerApp) RuntimeEnvironment.getApplication();
        // kept in the settings store: a fresh store reads the same values back
        AccountSettings kept = new SettingsStore(app).load();
        assertEquals(ThemeMode.DARK, kept.theme);
        assertEquals("LARGE", kept.textSize.name());
        // The Star choice is stored as EventType.FLAG.
        assertEquals(EventType.FLAG, kept.swipeLeft);
        assertTrue(kept.push);

        // a long tap on the account removes it: the app asks for an account again
        screen.tap("Back");
        screen.tap("Back");
        screen.tap("Menu");
        // A long tap on the account in the menu removes it.
        screen.longTap(USERS[2]);
        screen.waitFor("Email address", 10000);
        assertTrue(app.getState().getAccounts().getValue().isEmpty());
    }

    /**
     * A fixed Date header gives the messages the same date on every run.
     */
    private static void deliver(String to, String subject, String body) throws Exception {
        server.deliver("ann@example.test", to, "From: Ann <ann@example.test>\nTo: " + to + "\nSubject: " + subject
                + "\nDate: Tue, 15 Dec 2026 10:00:00 +0000\n\n" + body + "\n");
    }
}
