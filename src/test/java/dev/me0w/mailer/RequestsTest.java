/*
 * Answers messages that ask something of the reader through the app's screens under Robolectric,
 * then waits for the resulting mail to reach the asker's mailbox on the same MailServer. deliver
 * builds each incoming message. arrives polls a mailbox over IMAP for a message that contains the
 * given text, using decoded to append base64 parts as plain text so the search can see inside
 * encoded replies.
 */
package dev.me0w.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 13, 14 and 15: a message that asks something of its reader (an invite to answer, a list to
 * leave, a read receipt), answered on the screen; the answer is checked where it lands, in the asker's
 * GreenMail mailbox.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    /**
     * Each test has its own pair of users: guest and host for the invite, reader and list for
     * unsubscribing, asker and opener for receipts.
     */
    private static final String GUEST = "guest@example.test";
    private static final String HOST = "host@example.test";
    private static final String READER = "reader@example.test";
    private static final String LIST = "leave@lists.example.test";
    private static final String ASKER = "asker@example.test";
    private static final String OPENER = "opener@example.test";
    private static MailServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = MailServer.start(0, 0, GUEST + ":secret", HOST + ":secret", READER + ":secret",
                LIST + ":secret", ASKER + ":secret", OPENER + ":secret");
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.close();
    }

    private static Screen open(String email) {
        return TestAccounts.INSTANCE.open(server, email);
    }

    /**
     * headers goes straight before the Date line, so it must be empty or end in a newline.
     */
    private static void deliver(String from, String to, String subject, String headers, String body) throws Exception {
        server.deliver(from, to, "From: <" + from + ">\nTo: " + to + "\nSubject: " + subject + "\n" + headers
                + "Date: Tue, 15 Dec 2026 10:00:00 +0000\n\n" + body + "\n");
    }

    /** Waits until the user's INBOX holds a message whose whole text contains every one of [wanted]. */
    private static String arrives(String user, String... wanted) throws Exception {
        // Polls every 200 ms, for up to 20 s, and returns the first matching message; on timeout,
        // the error carries the last fetch.
        long until = System.currentTimeMillis() + 20000;
        String all = "";
        while (System.currentTimeMillis() < until) {
            // BODY.PEEK fetches whole messages without marking them seen.
            all = server.imap(user, "INBOX", "FETCH 1:* (BODY.PEEK[])");
            // Splits the response at each untagged line, giving one piece per fetched message.
            for (String message : all.split("\n\\* ")) {
                message = decoded(message);
                boolean every = true;
                // A message matches only if it contains every wanted string.
                for (String w : wanted) every &= message.contains(w);
                if (every) return message;
            }
            Thread.sleep(200);
        }
        throw new AssertionError(user + " got no message with " + String.join(", ", wanted) + ":\n" + all);
    }

    /** The message with each base64 part's text added after it. */
    private static String decoded(String message) {
        StringBuilder out = new StringBuilder(message);
        String[] lines = message.split("\n");
        for (int i = 0; i < lines.length; i++) {
            if (!lines[i].trim().equalsIgnoreCase("Content-Transfer-Encoding: base64")) continue;
            while (i < lines.length && !lines[i].trim().isEmpty()) i++;
            StringBuilder data = new StringBuilder();
            // Gathers the encoded lines until a boundary line or a blank line ends the data.
            for (i++; i < lines.length && !lines[i].startsWith("--") && !lines[i].trim().isEmpty(); i++) {
                data.append(lines[i].trim());
            }
            // The decoded text is appended after the whole message, so the original headers stay
            // searchable; a message without base64 parts comes back unchanged.
            out.append('\n').append(new String(java.util.Base64.getMimeDecoder().decode(data.toString()),
                    java.nio.charset.StandardCharsets.UTF_8));
        }
        return out.toString();
    }

    @Test
    public void answersInvite() throws Exception {
        // An invite whose UID the reply is expected to echo; the guest starts at NEEDS-ACTION.
        String cal = "BEGIN:VCALENDAR\nVERSION:2.0\nMETHOD:REQUEST\nBEGIN:VEVENT\nUID:plan-17@example.test\n"
                + "DTSTART:20261220T100000Z\nDTEND:20261220T110000Z\nSUMMARY:Planning\nLOCATION:Room 4\n"
                + "ORGANIZER;CN=Host:mailto:" + HOST + "\nATTENDEE;PARTSTAT=NEEDS-ACTION:mailto:" + GUEST
                + "\nEND:VEVENT\nEND:VCALENDAR";
        deliver(HOST, GUEST, "Invitation: Planning", "MIME-Version: 1.0\nContent-Type: multipart/alternative; boundary=CC\n",
                "--CC\nContent-Type: text/plain; charset=utf-8\n\nPlanning on Sunday.\n"
                + "--CC\nContent-Type: text/calendar; charset=utf-8; method=REQUEST\n\n" + cal + "\n--CC--");
        Screen screen = open(GUEST);
        screen.waitFor("Invitation: Planning", 20000);
        screen.tap("Invitation: Planning");
        String shown = screen.waitFor("Accept", 10000);
        assertTrue(shown, shown.contains("Room 4") && shown.contains("Maybe") && shown.contains("Decline"));

        screen.tap("Accept");
        screen.waitFor("Accepted", 10000);
        // The host must get a calendar reply that carries the same UID, the accepted status and
        // the guest's address.
        assertTrue(arrives(HOST, "METHOD:REPLY", "PARTSTAT=ACCEPTED", "UID:plan-17@example.test").contains(GUEST));
        screen.tap("Change");
        screen.tap("Maybe");
        // Changing the answer to Maybe replaces Accepted on the screen and sends a tentative
        // reply.
        shown = screen.waitFor("(Change)", 10000);
        assertTrue(shown, shown.contains("Maybe") && !shown.contains("Accepted"));
        arrives(HOST, "METHOD:REPLY", "PARTSTAT=TENTATIVE");
        screen.tap("Change");
        screen.tap("Decline");
        screen.waitFor("Declined", 10000);
        arrives(HOST, "METHOD:REPLY", "PARTSTAT=DECLINED");
    }

    @Test
    public void unsubscribesInAppOrThroughThePage() throws Exception {
        // A list message with a mailto unsubscribe address; its subject leave%20weekly should
        // arrive as leave weekly.
        deliver(LIST, READER, "Weekly digest", "List-Id: <weekly.lists.example.test>\nList-Unsubscribe: <mailto:" + LIST
                + "?subject=leave%20weekly>\n", "This week's news.");
        // A second sender that offers only a web page for leaving.
        deliver("offers@shop.test", READER, "Monthly offers", "List-Unsubscribe: <https://shop.test/leave?u=7>\n", "Sale.");
        Screen screen = open(READER);
        screen.waitFor("Promotions (1)", 20000);
        // The list message is reached under Updates, the offer under Promotions.
        screen.tap("Updates (1)");
        screen.waitFor("Weekly digest", 10000);
        screen.tap("Weekly digest");
        screen.settle(5000);
        screen.tap("More");
        screen.tap("Unsubscribe");
        // The first Unsubscribe is the menu item; the second confirms in the dialog.
        screen.waitFor("Unsubscribe from this sender?", 5000);
        screen.tap("Unsubscribe");
        screen.waitFor("Unsubscribed", 10000);
        assertTrue(arrives(LIST, "Subject: leave weekly").contains(READER));

        screen.tap("Back");
        screen.tap("Promotions (1)");
        screen.tap("Monthly offers");
        screen.waitFor("Sale.", 10000);
        screen.tap("More");
        screen.tap("Unsubscribe");
        screen.tap("Open the page");
        Intent page;
        // Skips started activities until it finds one with ACTION_VIEW, which should carry the
        // unsubscribe page's address.
        do page = shadowOf(screen.activity).getNextStartedActivity(); while (page != null && !Intent.ACTION_VIEW.equals(page.getAction()));
        assertEquals("https://shop.test/leave?u=7", page.getDataString());
    }

    @Test
    public void sendsReadReceipts() throws Exception {
        // Both messages ask for a read receipt to be sent to the asker.
        deliver(ASKER, OPENER, "Please confirm", "Disposition-Notification-To: <" + ASKER + ">\n", "Did this reach you?");
        deliver(ASKER, OPENER, "Second question", "Disposition-Notification-To: <" + ASKER + ">\n", "And this one?");
        Screen screen = open(OPENER);
        // Asked: the receipt goes when the person agrees.
        screen.waitFor("Please confirm", 20000);
        screen.tap("Please confirm");
        screen.waitFor("Send read receipt", 10000);
        screen.tap("Send read receipt");
        // The receipt's subject is Read: followed by the original subject.
        arrives(ASKER, "Subject: Read: Please confirm");
        String shown = screen.settle(3000);
        // Once the receipt is sent, the prompt to send one is gone.
        assertTrue(shown, !shown.contains("Send read receipt"));
        screen.tap("Back");

        // Allowed in the settings: the receipt goes as the message opens.
        screen.tap("Menu");
        screen.tap("Settings");
        screen.tap("Mail");
        screen.waitFor("Send read receipts when asked", 10000);
        // Turns on sending receipts when asked, so the second message gets its receipt as soon as
        // it opens, with no tap.
        screen.tap("Send read receipts when asked");
        shown = screen.settle(2000);
        assertTrue(shown, shown.contains("[x] Send read receipts when asked"));
        screen.tap("Back");
        screen.tap("Back");
        screen.waitFor("Second question", 10000);
        screen.tap("Second question");
        screen.waitFor("And this one?", 10000);
        arrives(ASKER, "Subject: Read: Second question");
    }
}
