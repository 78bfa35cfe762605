package dev.me0w.mailer;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 3, 4, 5, 6 and 8: the list, a message, its conversation, actions with undo and search, done
 * on the screen against GreenMail. Each test has its own user, so the server's mail does not mix.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final String[] USERS = {"list@example.test", "read@example.test", "thread@example.test",
            "act@example.test", "find@example.test"};
    private static MailServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        String[] users = new String[USERS.length];
        for (int i = 0; i < USERS.length; i++) users[i] = USERS[i] + ":secret";
        server = MailServer.start(0, 0, users);
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.close();
    }

    /** Adds the account as the setup screen would, then opens the app from its launcher intent. */
    private static Screen open(String email) throws Exception {
        MailerApp app = (MailerApp) RuntimeEnvironment.getApplication();
        TestAccounts.INSTANCE.add(app, server, email, "secret", true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        return new Screen(activity);
    }

    private static void deliver(String to, String subject, String extraHeaders, String body) throws Exception {
        server.deliver("ann@example.test", to, "From: Ann <ann@example.test>\nTo: " + to + "\nSubject: " + subject
                + "\n" + extraHeaders + "Date: Tue, 15 Dec 2026 10:00:00 +0000\n\n" + body + "\n");
    }

    @Test
    public void listsAndSyncs() throws Exception {
        deliver(USERS[0], "Lunch plans", "", "Shall we meet at noon?");
        deliver(USERS[0], "Quarterly report", "", "Numbers attached.");
        Screen screen = open(USERS[0]);
        String shown = screen.waitFor("Quarterly report", 20000);
        assertTrue(shown, shown.contains("Inbox") && shown.contains("Lunch plans") && shown.contains("Primary (2)"));

        deliver(USERS[0], "Late news", "", "Just in.");
        screen.tap("Refresh");
        shown = screen.waitFor("Late news", 20000);
        assertTrue(shown, shown.contains("Primary (3)"));

        screen.tap("Menu");
        screen.tap("Starred");
        shown = screen.waitFor("No messages", 10000);
        assertTrue(shown, shown.contains("Starred") && !shown.contains("Lunch plans"));
        screen.tap("Menu");
        screen.tap("Inbox");
        shown = screen.waitFor("Lunch plans", 10000);
        assertTrue(shown, shown.contains("Late news"));
    }

    @Test
    public void readsMessage() throws Exception {
        deliver(USERS[1], "Holiday photos", "MIME-Version: 1.0\nContent-Type: multipart/mixed; boundary=XX\n",
                "--XX\nContent-Type: text/plain; charset=utf-8\n\nHere are the photos from the trip.\n"
                + "--XX\nContent-Type: text/plain; name=notes.txt\nContent-Disposition: attachment; filename=notes.txt\n\n"
                + "Beach, hills.\n--XX--");
        Screen screen = open(USERS[1]);
        String shown = screen.waitFor("Holiday photos", 20000);
        assertTrue(shown, shown.contains("Primary (1)") && shown.contains("Has attachments"));

        screen.tap("Holiday photos");
        shown = screen.waitFor("Here are the photos from the trip.", 10000);
        assertTrue(shown, shown.contains("notes.txt") && shown.contains("Save notes.txt") && shown.contains("Ann"));
        screen.tap("Back");
        shown = screen.waitFor("Holiday photos", 10000);
        // the unread count follows once the seen flag is stored
        for (long until = System.currentTimeMillis() + 10000; shown.contains("Primary (1)") && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shown = screen.settle(1000);
        }
        assertTrue(shown, !shown.contains("Primary (1)"));
        assertTrue(imap(USERS[1], "FETCH 1 (FLAGS)").contains("\\Seen"));
    }

    @Test
    public void showsConversation() throws Exception {
        deliver(USERS[2], "Trip to the coast", "Message-ID: <t1@example.test>\n", "Who is coming along?");
        server.deliver("bob@example.test", USERS[2], "From: Bob <bob@example.test>\nTo: " + USERS[2]
                + "\nSubject: Re: Trip to the coast\nMessage-ID: <t2@example.test>\nIn-Reply-To: <t1@example.test>\n"
                + "References: <t1@example.test>\nDate: Tue, 15 Dec 2026 11:00:00 +0000\n\nCount me in, I bring the tent.\n");
        Screen screen = open(USERS[2]);
        String shown = screen.waitFor("Trip to the coast", 20000);
        assertTrue(shown, shown.contains("Ann, Bob") && shown.contains("2"));

        screen.tap("Trip to the coast");
        shown = screen.waitFor("Count me in, I bring the tent.", 10000);
        assertTrue(shown, shown.contains("Ann") && shown.contains("Who is coming along?") && shown.contains("Bob"));
    }

    @Test
    public void actsWithUndo() throws Exception {
        deliver(USERS[3], "Old newsletter", "", "Nothing new.");
        deliver(USERS[3], "Invoice 42", "", "Please pay.");
        Screen screen = open(USERS[3]);
        screen.waitFor("Invoice 42", 20000);
        screen.tap("Invoice 42");
        screen.waitFor("Please pay.", 10000);
        screen.tap("Star");
        screen.waitFor("Unstar", 10000);
        assertTrue(imap(USERS[3], "UID SEARCH FLAGGED").contains("SEARCH 2"));

        screen.tap("More");
        screen.tap("Archive");
        String shown = screen.waitFor("1 message archived", 10000);
        assertTrue(shown, !shown.contains("Invoice 42"));
        screen.tap("Undo");
        shown = screen.waitFor("Invoice 42", 10000);
        afterUndoWindow(screen);
        assertTrue(imap(USERS[3], "UID SEARCH ALL").contains("SEARCH 1 2"));

        screen.tap("Invoice 42");
        screen.waitFor("Please pay.", 10000);
        screen.tap("More");
        screen.tap("Delete");
        shown = screen.waitFor("1 message deleted", 10000);
        assertTrue(shown, !shown.contains("Invoice 42"));
        afterUndoWindow(screen);
        String left = imap(USERS[3], "UID SEARCH UNDELETED");
        assertTrue(left, left.contains("SEARCH 1\r") || left.contains("SEARCH 1\n"));
    }

    @Test
    public void searches() throws Exception {
        deliver(USERS[4], "Garden party", "", "Bring a salad.");
        deliver(USERS[4], "Tax return", "", "The forms are due in April.");
        Screen screen = open(USERS[4]);
        screen.waitFor("Tax return", 20000);
        screen.tap("Search");
        screen.type(1, "salad");
        screen.enter(1);
        String shown = screen.waitFor("Garden party", 10000);
        shown = screen.settle(3000);
        assertTrue(shown, shown.contains("Bring a salad.") && !shown.contains("Tax return"));
        screen.tap("Close search");
        shown = screen.waitFor("Tax return", 10000);
        assertTrue(shown, shown.contains("Garden party"));
    }

    /** Lets the undo window (4 s on the app's clock) pass and the held change go to the server. */
    private static void afterUndoWindow(Screen screen) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.settle(3000);
    }

    /** One IMAP command on the user's INBOX, straight to the server; its untagged and tagged reply. */
    private static String imap(String user, String command) throws Exception {
        try (java.net.Socket socket = new java.net.Socket("127.0.0.1", server.imapPort)) {
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(socket.getInputStream(),
                    java.nio.charset.StandardCharsets.UTF_8));
            java.io.Writer out = new java.io.OutputStreamWriter(socket.getOutputStream(), java.nio.charset.StandardCharsets.UTF_8);
            in.readLine();
            StringBuilder reply = new StringBuilder();
            String[] commands = {"LOGIN " + user + " secret", "SELECT INBOX", command, "LOGOUT"};
            for (int i = 0; i < commands.length; i++) {
                String tag = "a" + i;
                out.write(tag + " " + commands[i] + "\r\n");
                out.flush();
                for (String line; (line = in.readLine()) != null; ) {
                    if (i == 2) reply.append(line).append('\n');
                    if (line.startsWith(tag + " ")) break;
                }
            }
            return reply.toString();
        }
    }
}
