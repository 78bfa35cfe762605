/*
 * Drives the app's writing screens under Robolectric and checks each result twice: in the screen
 * text and in the server's mailboxes, read over raw IMAP. One server runs for the whole class with
 * a mailbox for every address in USERS. Each test signs in as a different sender, while BOB (and
 * CAROL, when forwarding) only receive. The helpers run in order: open adds the account and waits
 * for the inbox, and write fills a new message. Then arrives moves the main looper's clock forward
 * while polling BOB's inbox until the sent subject shows up.
 */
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 7 and 11: writing mail (send now, reply, drafts, send later and undo send) and signatures,
 * done on the screen against GreenMail. Each test writes from its own user.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteTest {
    /**
     * Tests pick senders by index (0 to 4 and 6), so the entries must keep their order; BOB and
     * CAROL are listed too, so they get mailboxes to receive into.
     */
    private static final String[] USERS = {"send@example.test", "reply@example.test", "draft@example.test",
            "later@example.test", "sign@example.test", "bob@example.test", "fwd@example.test", "carol@example.test"};
    private static final String BOB = "bob@example.test";
    private static final String CAROL = "carol@example.test";
    private static MailServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        String[] users = new String[USERS.length];
        // Each entry becomes "address:secret", so every user shares one password.
        for (int i = 0; i < USERS.length; i++) users[i] = USERS[i] + ":secret";
        server = MailServer.start(0, 0, users);
    }

    @AfterClass
    public static void stopServer() {
        // Null when start threw, so closing is skipped.
        if (server != null) server.close();
    }

    /** Adds the account as the setup screen would, then opens the app from its launcher intent. */
    private static Screen open(String email) {
        Screen screen = TestAccounts.INSTANCE.open(server, email);
        // waitFor returns the screen text once it contains the given string, and callers keep that
        // text as what was shown.
        screen.waitFor("Inbox", 20000);
        return screen;
    }

    private static void deliver(String from, String to, String subject, String body) throws Exception {
        // The Message-ID comes from the subject's hashCode, so the same subject always gives the
        // same id.
        server.deliver(from, to, "From: " + from + "\nTo: " + to + "\nSubject: " + subject
                + "\nMessage-ID: <" + subject.hashCode() + "@example.test>\nDate: Tue, 15 Dec 2026 10:00:00 +0000\n\n"
                + body + "\n");
    }

    /**
     * Waits for the mail to reach Bob while the main looper's clock moves on as time passes (the
     * undo window and any later timers run out as they would for a person who waits).
     */
    private static String arrives(Screen screen, String subject) throws Exception {
        // Waiting for the sending notice first makes sure the send has begun before the clock is
        // pushed on.
        screen.waitFor("Sending", 10000);
        long until = System.currentTimeMillis() + 30000;
        while (true) {
            // Robolectric's main looper runs delayed work only when advanced, so each pass moves
            // it on one second while the 200 ms sleep lets background work go on; under the 30 s
            // wall-clock limit that is at most about 150 passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
            // BOB's inbox collects mail from every test, so the match is on the Subject header and
            // subjects must differ between tests.
            String mail = server.imap(BOB, "INBOX", "FETCH 1:* (BODY[])");
            if (mail.contains("Subject: " + subject)) return mail;
            // The failure message carries everything fetched, showing what did arrive.
            if (System.currentTimeMillis() > until) throw new AssertionError(subject + " did not arrive:\n" + mail);
        }
    }

    /** Opens a new message and fills in to, subject and body. */
    private static void write(Screen screen, String subject, String body) {
        screen.tap("+");
        screen.waitFor("New message", 5000);
        // Fields 1, 2 and 3 are the composer's to, subject and body entries.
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
        // Straight after Send, before any clock is advanced, the app is back on the inbox with the
        // sending notice and an (Undo) choice.
        assertTrue(shown, shown.contains("Inbox") && shown.contains("(Undo)"));
        String mail = arrives(screen, "Meeting at three");
        assertTrue(mail, mail.contains("From: " + USERS[0]) && mail.contains("See you in room 4."));
        // Once the mail is delivered, the notice turns to Sent and the undo choice is gone.
        shown = screen.waitFor("Sent", 10000);
        assertFalse(shown, shown.contains("(Undo)"));
        // Advances up to ten one-second steps until the Sent notice clears, so the last check
        // shows it stays only for a while.
        for (int i = 0; i < 10 && screen.text().contains("Sent"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            screen.settle(500);
        }
        assertFalse(screen.text(), screen.text().contains("Sent"));
    }

    @Test
    public void repliesQuoting() throws Exception {
        // The message is on the server before the account is added, so the first load must bring
        // it in.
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
        // The In-Reply-To header ties the sent reply to the original's Message-ID.
        assertTrue(mail, mail.contains("> Bring a chair, please.") && mail.contains("In-Reply-To: <"));
    }

    @Test
    public void savesUploadsAndImportsDrafts() throws Exception {
        // IMAP APPEND wants CRLF line ends; the text is ASCII, so length() equals the byte count
        // the literal announces.
        String old = "From: " + USERS[2] + "\r\nTo: " + BOB + "\r\nSubject: Old idea\r\n\r\nPlant beans.\r\n";
        // APPEND to a mailbox that doesn't exist fails, so Drafts is created first.
        server.imap(USERS[2], "INBOX", "CREATE Drafts");
        // "{n}" announces an n-byte literal after the line break, and the \Draft flag marks the
        // message as a draft on the server.
        server.imap(USERS[2], "Drafts", "APPEND Drafts (\\Draft) {" + old.length() + "}\n" + old);
        Screen screen = open(USERS[2]);
        write(screen, "Half-written plan", "First step: tea.");
        screen.tap("Save draft");
        screen.waitFor("Draft saved", 10000);
        screen.tap("Back");
        screen.waitFor("Inbox", 5000);
        screen.tap("Menu");
        screen.tap("All drafts");
        screen.waitFor("Half-written plan", 10000);
        // Upload sends the locally saved draft to the server's Drafts folder; the loop polls up to
        // 50 × 200 ms, about 10 s.
        screen.tap("Upload");
        String uploaded = "";
        for (int i = 0; i < 50 && !uploaded.contains("First step: tea."); i++) {
            Thread.sleep(200);
            uploaded = server.imap(USERS[2], "Drafts", "FETCH 1:* (BODY[])");
        }
        assertTrue(uploaded, uploaded.contains("Subject: Half-written plan") && uploaded.contains("First step: tea."));
        // The draft appended on the server also shows in All drafts and opens with its recipient.
        screen.waitFor("Old idea", 10000);
        screen.tap("Old idea");
        String shown = screen.waitFor("Plant beans.", 10000);
        assertTrue(shown, shown.contains(BOB));
        screen.tap("Back");
        screen.waitFor("Inbox", 5000);
        screen.tap("Menu");
        screen.tap("All drafts");
        screen.waitFor("Old idea", 10000);
        screen.tap("Half-written plan");
        shown = screen.waitFor("First step: tea.", 10000);
        assertTrue(shown, shown.contains(BOB));

        // the server's Drafts folder in the list: a draft there opens in the composer
        screen.tap("Back");
        screen.waitFor("Inbox", 5000);
        screen.tap("Menu");
        screen.tap("Drafts");
        screen.waitFor("Old idea", 10000);
        screen.tap("Old idea");
        // Here the check needs the body and subject behind the bracketed markers "[3]" and "[2]",
        // not just their text.
        shown = screen.waitFor("[3] Plant beans.", 10000);
        assertTrue(shown, shown.contains("[2] Old idea"));
    }

    @Test
    public void forwardsWithAttachmentAndRepliesToAll() throws Exception {
        // A multipart message whose seeds.txt attachment holds "tomato, basil", 13 bytes, the size
        // the forward must show; CAROL is on Cc for reply all.
        server.deliver(BOB, USERS[6], "From: " + BOB + "\nTo: " + USERS[6] + "\nCc: " + CAROL + "\nSubject: Seed list"
                + "\nMessage-ID: <seeds@example.test>\nDate: Tue, 15 Dec 2026 10:00:00 +0000\nMIME-Version: 1.0"
                + "\nContent-Type: multipart/mixed; boundary=XX\n\n--XX\nContent-Type: text/plain\n\nThe seeds are attached."
                + "\n--XX\nContent-Type: text/plain; name=seeds.txt\nContent-Disposition: attachment; filename=seeds.txt"
                + "\n\ntomato, basil\n--XX--\n");
        Screen screen = open(USERS[6]);
        screen.waitFor("Seed list", 20000);
        screen.tap("Seed list");
        screen.waitFor("seeds are attached", 10000);
        screen.tap("Reply all");
        String shown = screen.waitFor("Re: Seed list", 10000);
        // Reply all must address both the sender and the Cc address.
        assertTrue(shown, shown.contains("[1] " + BOB) && shown.contains("[2] " + CAROL));
        // The last check of this test confirms this discarded reply leaves no draft.
        screen.tap("Discard");
        screen.waitFor("Inbox", 5000);
        screen.tap("Seed list");
        screen.waitFor("seeds are attached", 10000);
        screen.tap("Forward");
        shown = screen.waitFor("Fwd: Seed list", 10000);
        assertTrue(shown, shown.contains("seeds.txt (13 B)") && shown.contains("The seeds are attached."));
        // Typing "car" after BOB's address asks for suggestions; the clock moves on one second
        // before CAROL's address is awaited and tapped.
        screen.type(1, BOB + ", car");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.waitFor(CAROL, 10000);
        screen.tap(CAROL);
        // "Water daily." is 12 bytes, the size the composer must then show for notes.txt.
        java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        java.nio.file.Files.write(file.toPath(), "Water daily.".getBytes());
        screen.tap("Attach a file");
        // ShadowActivity hands back the intent the app started for a result, and receiveResult
        // answers it with RESULT_OK and the file's Uri, as if a user picked the file.
        org.robolectric.shadows.ShadowActivity picker = shadowOf(screen.activity);
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(file)));
        screen.waitFor("notes.txt (12 B)", 10000);
        screen.tap("Send");
        String mail = arrives(screen, "Fwd: Seed list");
        // The forwarded attachment and the new one both go out, and the To header lists both
        // addresses in the order entered.
        assertTrue(mail, mail.contains("seeds.txt") && mail.contains("notes.txt") && mail.contains("To: " + BOB + ", " + CAROL));
        assertTrue(server.imap(CAROL, "INBOX", "FETCH 1:* (BODY[])").contains("notes.txt"));
        screen.tap("Menu");
        screen.tap("All drafts");
        // The drafts screen is left to settle 2 s and must not list the discarded reply.
        assertFalse(screen.waitFor("New message", 10000), screen.settle(2000).contains("Re: Seed list"));
    }

    @Test
    public void undoesSendAndSendsLater() throws Exception {
        Screen screen = open(USERS[3]);
        write(screen, "Taken back", "Never mind.");
        screen.tap("Send");
        // Undo is tapped before any clock is advanced, so the undo window is still open.
        screen.waitFor("Undo", 10000);
        screen.tap("Undo");
        String shown = screen.waitFor("Never mind.", 10000);
        assertTrue(shown, shown.contains("Draft") && shown.contains("Taken back"));

        screen.tap("Send later");
        screen.waitFor("Pick a date and time", 5000);
        // Fields 4 and 5 are the picker's date and time; a date that far ahead cannot fall due
        // during the test.
        screen.type(4, "2099-01-02");
        screen.type(5, "09:30");
        screen.tap("OK");
        shown = screen.waitFor("Sends ", 10000);
        assertTrue(shown, shown.contains("Inbox"));
        // Six seconds of looper time is enough to end a short delay, yet the scheduled draft must
        // stay unsent, as the server check below shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        screen.tap("Menu");
        screen.tap("All drafts");
        shown = screen.waitFor("Taken back", 10000);
        assertTrue(shown, shown.contains("Sends ") && shown.contains("Jan 2"));
        assertFalse(server.imap(BOB, "INBOX", "FETCH 1:* (BODY[])").contains("Taken back"));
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
        // The first signature saved becomes the default without being chosen.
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
        // Field 2 holds the signature's text, as when it was created.
        screen.type(2, "Sam at home");
        screen.tap("Save");
        screen.waitFor("Home (default)", 10000);
        screen.tap("Work");
        screen.tap("Delete");
        screen.waitFor("New signature", 10000);
        // Settling 5 s gives the delete time to show before Work is checked for absence.
        shown = screen.settle(5000);
        assertFalse(shown, shown.contains("Work"));

        screen.tap("Back");
        screen.tap("Back");
        screen.tap("+");
        shown = screen.waitFor("Signature: Home", 10000);
        // The new message carries the default signature's edited text after the "-- " delimiter
        // line.
        assertTrue(shown, shown.contains("-- \nSam at home"));
        screen.type(1, BOB);
        screen.type(2, "With a signature");
        screen.tap("Send");
        String mail = arrives(screen, "With a signature");
        // Only the text from this message's Subject header onward is searched, skipping mail
        // fetched before it.
        assertTrue(mail, mail.substring(mail.indexOf("Subject: With a signature")).contains("Sam at home"));
    }
}
