package dev.me0w.mailer;

import static org.junit.Assert.assertFalse;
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
 * Jobs 7 and 11: writing mail (send now, reply, drafts, send later and undo send) and signatures,
 * done on the screen against GreenMail. Each test writes from its own user.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteTest {
    private static final String[] USERS = {"send@example.test", "reply@example.test", "draft@example.test",
            "later@example.test", "sign@example.test", "bob@example.test"};
    private static final String BOB = "bob@example.test";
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
        Screen screen = new Screen(activity);
        screen.waitFor("Inbox", 20000);
        return screen;
    }

    private static void deliver(String from, String to, String subject, String body) throws Exception {
        server.deliver(from, to, "From: " + from + "\nTo: " + to + "\nSubject: " + subject
                + "\nMessage-ID: <" + subject.hashCode() + "@example.test>\nDate: Tue, 15 Dec 2026 10:00:00 +0000\n\n"
                + body + "\n");
    }

    /**
     * Waits for the mail to reach Bob while the main looper's clock moves on as time passes (the
     * undo window and any later timers run out as they would for a person who waits).
     */
    private static String arrives(Screen screen, String subject) throws Exception {
        screen.waitFor("Sending", 10000);
        long until = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
            String mail = imap(BOB, "FETCH 1:* (BODY[])");
            if (mail.contains("Subject: " + subject)) return mail;
            if (System.currentTimeMillis() > until) throw new AssertionError(subject + " did not arrive:\n" + mail);
        }
    }

    /** Opens a new message and fills in to, subject and body. */
    private static void write(Screen screen, String subject, String body) {
        screen.tap("+");
        screen.waitFor("New message", 5000);
        screen.type(1, BOB);
        screen.type(2, subject);
        screen.type(3, body);
    }

    @Test
    public void sendsNewMessage() throws Exception {
        Screen screen = open(USERS[0]);
        write(screen, "Meeting at three", "See you in room 4.");
        screen.tap("Send");
        String shown = screen.waitFor("Sending", 10000);
        assertTrue(shown, shown.contains("Inbox") && shown.contains("(Undo)"));
        String mail = arrives(screen, "Meeting at three");
        assertTrue(mail, mail.contains("From: " + USERS[0]) && mail.contains("See you in room 4."));
        shown = screen.waitFor("Sent", 10000);
        assertFalse(shown, shown.contains("(Undo)"));
        for (int i = 0; i < 10 && screen.text().contains("Sent"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.settle(500);
        }
        assertFalse(screen.text(), screen.text().contains("Sent"));
    }

    @Test
    public void repliesQuoting() throws Exception {
        deliver(BOB, USERS[1], "Garden party", "Bring a chair, please.");
        Screen screen = open(USERS[1]);
        screen.waitFor("Garden party", 20000);
        screen.tap("Garden party");
        screen.waitFor("Bring a chair", 10000);
        screen.tap("Reply");
        String shown = screen.waitFor("Re: Garden party", 10000);
        assertTrue(shown, shown.contains(BOB) && shown.contains("> Bring a chair, please."));
        screen.tap("Send");
        String mail = arrives(screen, "Re: Garden party");
        assertTrue(mail, mail.contains("> Bring a chair, please.") && mail.contains("In-Reply-To: <"));
    }

    @Test
    public void savesDraft() throws Exception {
        Screen screen = open(USERS[2]);
        write(screen, "Half-written plan", "First step: tea.");
        screen.tap("Save draft");
        screen.waitFor("Draft saved", 10000);
        screen.tap("Back");
        screen.waitFor("Inbox", 5000);
        screen.tap("Menu");
        screen.tap("Drafts");
        screen.waitFor("Half-written plan", 10000);
        screen.tap("Half-written plan");
        String shown = screen.waitFor("First step: tea.", 10000);
        assertTrue(shown, shown.contains(BOB));
    }

    @Test
    public void undoesSendAndSendsLater() throws Exception {
        Screen screen = open(USERS[3]);
        write(screen, "Taken back", "Never mind.");
        screen.tap("Send");
        screen.waitFor("Undo", 10000);
        screen.tap("Undo");
        String shown = screen.waitFor("Never mind.", 10000);
        assertTrue(shown, shown.contains("Draft") && shown.contains("Taken back"));

        screen.tap("Send later");
        screen.waitFor("Pick a date and time", 5000);
        screen.type(4, "2099-01-02");
        screen.type(5, "09:30");
        screen.tap("OK");
        shown = screen.waitFor("Sends ", 10000);
        assertTrue(shown, shown.contains("Inbox"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        screen.tap("Menu");
        screen.tap("Drafts");
        shown = screen.waitFor("Taken back", 10000);
        assertTrue(shown, shown.contains("Sends ") && shown.contains("Jan 2"));
        assertFalse(imap(BOB, "FETCH 1:* (BODY[])").contains("Taken back"));
    }

    @Test
    public void editsSignaturesAndWritesWithTheDefault() throws Exception {
        Screen screen = open(USERS[4]);
        screen.tap("Menu");
        screen.tap("Settings");
        screen.tap("Signatures");
        screen.waitFor("No signatures yet", 10000);
        screen.tap("New signature");
        screen.type(1, "Work");
        screen.type(2, "Sam, Accounts team");
        screen.tap("Save");
        screen.waitFor("Work (default)", 10000);
        screen.tap("New signature");
        screen.type(1, "Home");
        screen.type(2, "Sam");
        screen.tap("Save");
        screen.waitFor("(Home)", 10000);
        screen.tap("Make default");
        String shown = screen.waitFor("Home (default)", 10000);
        assertTrue(shown, shown.contains("(Work)"));

        screen.tap("Home");
        screen.waitFor("Default signature", 5000);
        screen.type(2, "Sam at home");
        screen.tap("Save");
        screen.waitFor("Home (default)", 10000);
        screen.tap("Work");
        screen.tap("Delete");
        screen.waitFor("New signature", 10000);
        shown = screen.settle(5000);
        assertFalse(shown, shown.contains("Work"));

        screen.tap("Back");
        screen.tap("Back");
        screen.tap("+");
        shown = screen.waitFor("Signature: Home", 10000);
        assertTrue(shown, shown.contains("-- \nSam at home"));
        screen.type(1, BOB);
        screen.type(2, "With a signature");
        screen.tap("Send");
        String mail = arrives(screen, "With a signature");
        assertTrue(mail, mail.substring(mail.indexOf("Subject: With a signature")).contains("Sam at home"));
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
