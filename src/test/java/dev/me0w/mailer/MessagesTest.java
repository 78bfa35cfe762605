/*
 * Drives the app's screens through Screen and TestAccounts against one GreenMail process that the
 * whole class shares. Each test checks the screen text and, through raw IMAP commands, the state
 * of the server. deliver builds each message with a fixed sender and Date header, and open adds an
 * account and returns a screen on it. Changes held back for undo reach the server only after
 * afterUndoWindow moves the main looper past the window. onServer then polls the server until the
 * wanted reply appears. Each test uses its own index into USERS, so mailboxes never mix.
 */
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 3, 4, 5, 6 and 8: the list, a message, its conversation, actions with undo and search, done
 * on the screen against GreenMail. Each test has its own user, so the server's mail does not mix.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * Tests pick users by index: 0 lists, 1 reads, 2 threads, 3 acts, 4 searches, 5 and 6 page and
     * switch, 7 checks images, 8 moves and 9 swipes, so changing the order breaks them.
     */
    private static final String[] USERS = {"list@example.test", "read@example.test", "thread@example.test",
            "act@example.test", "find@example.test", "pages@example.test", "other@example.test", "looks@example.test",
            "sort@example.test", "swipe@example.test"};
    private static MailServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        String[] users = new String[USERS.length];
        // Every user gets the same password, the one MailServer.imap logs in with.
        for (int i = 0; i < USERS.length; i++) users[i] = USERS[i] + ":secret";
        server = MailServer.start(0, 0, users);
    }

    @AfterClass
    public static void stopServer() {
        // The null check covers a start that threw, so closing does not mask that failure.
        if (server != null) server.close();
    }

    private static Screen open(String email) {
        return TestAccounts.INSTANCE.open(server, email);
    }

    private static void deliver(String to, String subject, String extraHeaders, String body) throws Exception {
        // extraHeaders must end with its own newline, since Date follows it directly; every
        // message carries the same Date, and the body gets a final newline.
        server.deliver("ann@example.test", to, "From: Ann <ann@example.test>\nTo: " + to + "\nSubject: " + subject
                + "\n" + extraHeaders + "Date: Tue, 15 Dec 2026 10:00:00 +0000\n\n" + body + "\n");
    }

    @Test
    public void listsAndSyncs() throws Exception {
        deliver(USERS[0], "Lunch plans", "", "Shall we meet at noon?");
        deliver(USERS[0], "Quarterly report", "", "Numbers attached.");
        Screen screen = open(USERS[0]);
        String shown = screen.waitFor("Quarterly report", 20000);
        // Two delivered messages give the Primary count of 2.
        assertTrue(shown, shown.contains("Inbox") && shown.contains("Lunch plans") && shown.contains("Primary (2)"));

        deliver(USERS[0], "Late news", "", "Just in.");
        screen.tap("Refresh");
        shown = screen.waitFor("Late news", 20000);
        // The third message arrives only through Refresh, and the count becomes 3.
        assertTrue(shown, shown.contains("Primary (3)"));

        screen.tap("Menu");
        screen.tap("Starred");
        // Nothing has been starred yet, so the Starred view is empty.
        shown = screen.waitFor("No messages", 10000);
        assertTrue(shown, shown.contains("Starred") && !shown.contains("Lunch plans"));
        screen.tap("Menu");
        screen.tap("Inbox");
        shown = screen.waitFor("Lunch plans", 10000);
        assertTrue(shown, shown.contains("Late news"));
    }

    @Test
    public void pagesAndSwitchesAccounts() throws Exception {
        // Twenty-six messages, so the list needs more than one page.
        for (int i = 1; i <= 26; i++) deliver(USERS[5], "Note " + i, "", "Number " + i + ".");
        deliver(USERS[6], "Other box", "", "Elsewhere.");
        // The second account is added without opening a screen on it, so it appears only in the
        // menu for switching.
        TestAccounts.INSTANCE.add((MailerApp) RuntimeEnvironment.getApplication(), server, USERS[6], "secret", false);
        Screen screen = open(USERS[5]);
        String shown = screen.waitFor("Note 26", 20000);
        // The parentheses keep "(Note 1)" from matching "(Note 10)" to "(Note 19)". The first page
        // must show Note 2 but not Note 1 and must offer Load more; once Note 1 is loaded, Load
        // more is gone.
        assertTrue(shown, shown.contains("(Note 2)") && !shown.contains("(Note 1)") && shown.contains("Load more"));
        screen.tap("Load more");
        shown = screen.waitFor("(Note 1)", 10000);
        assertTrue(shown, !shown.contains("Load more"));

        screen.tap("Menu");
        screen.tap("Open " + USERS[6]);
        shown = screen.waitFor("Other box", 20000);
        assertTrue(shown, !shown.contains("Note 26"));
        screen.tap("Menu");
        screen.tap("Open " + USERS[5]);
        shown = screen.waitFor("Note 26", 10000);
        assertTrue(shown, !shown.contains("Other box"));
    }

    @Test
    public void readsMessage() throws Exception {
        // A multipart message with a text body and one attachment named notes.txt, so the list
        // shows an attachment hint.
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
        screen.tap("notes.txt");
        // Tapping the attachment must start a VIEW intent typed text/plain; the test polls, since
        // the start happens off the test thread.
        TestAccounts.INSTANCE.await("the attachment opened", 10000, () -> {
            Intent view = shadowOf(screen.activity).getNextStartedActivity();
            return view != null && Intent.ACTION_VIEW.equals(view.getAction()) && "text/plain".equals(view.getType());
        });
        java.io.File saved = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.txt");
        screen.tap("Save notes.txt");
        org.robolectric.shadows.ShadowActivity picker = shadowOf(screen.activity);
        // Answers the save picker with a file in the cache directory, so the app writes the
        // attachment there.
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(saved)));
        TestAccounts.INSTANCE.await("the attachment saved", 10000, () -> saved.length() > 0);
        assertTrue(new String(java.nio.file.Files.readAllBytes(saved.toPath())).contains("Beach, hills."));
        screen.tap("Back");
        shown = screen.waitFor("Holiday photos", 10000);
        // the unread count follows once the seen flag is stored
        for (long until = System.currentTimeMillis() + 10000; shown.contains("Primary (1)") && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            shown = screen.settle(1000);
        }
        assertTrue(shown, !shown.contains("Primary (1)"));
        // On the server, message 1 must now carry the seen flag.
        assertTrue(server.imap(USERS[1], "INBOX", "FETCH 1 (FLAGS)").contains("\\Seen"));
    }

    @Test
    public void warnsAndTrustsImages() throws Exception {
        // The HTML part has a normal image, a 1x1 image and a link whose text shows a different
        // URL than its target.
        deliver(USERS[7], "Pictures", "MIME-Version: 1.0\nContent-Type: multipart/alternative; boundary=YY\n",
                "--YY\nContent-Type: text/plain\n\nLook at the cat.\n--YY\nContent-Type: text/html\n\n<p>Look at the cat."
                + " <img src=\"http://img.example.test/cat.png\"><img src=\"http://track.example.test/o.gif\" width=\"1\""
                + " height=\"1\"> <a href=\"http://evil.example.test/\">https://bank.example.test/</a></p>\n--YY--");
        Screen screen = open(USERS[7]);
        screen.waitFor("Pictures", 20000);
        screen.tap("Pictures");
        screen.waitFor("Images held", 10000);
        screen.tap("Details");
        // The single blocked tracker is the 1x1 image.
        String shown = screen.waitFor("Trackers blocked: 1", 10000);
        assertTrue(shown, shown.contains("Masked link: \"https://bank.example.test/\" goes to http://evil.example.test/")
                && shown.contains("Category: Primary") && shown.contains("Junk score"));
        // Trusting the sender lets images show, so the hold notice goes and the button turns into
        // the stop option.
        screen.tap("Always show images from ann@example.test");
        shown = screen.waitFor("Stop trusting images from ann@example.test", 10000);
        assertTrue(shown, !shown.contains("Images held"));
        screen.tap("Stop trusting images from ann@example.test");
        screen.waitFor("Always show images from ann@example.test", 10000);

        screen.tap("More");
        screen.tap("Show plain text");
        screen.waitFor("Look at the cat.", 10000);
        screen.tap("More");
        screen.tap("Show source");
        screen.waitFor("Content-Type: multipart/alternative; boundary=YY", 10000);
    }

    @Test
    public void showsConversation() throws Exception {
        // Message-ID, In-Reply-To and References tie the reply to the first message, so both form
        // one conversation.
        deliver(USERS[2], "Trip to the coast", "Message-ID: <t1@example.test>\n", "Who is coming along?");
        server.deliver("bob@example.test", USERS[2], "From: Bob <bob@example.test>\nTo: " + USERS[2]
                + "\nSubject: Re: Trip to the coast\nMessage-ID: <t2@example.test>\nIn-Reply-To: <t1@example.test>\n"
                + "References: <t1@example.test>\nDate: Tue, 15 Dec 2026 11:00:00 +0000\n\nCount me in, I bring the tent.\n");
        Screen screen = open(USERS[2]);
        String shown = screen.waitFor("Trip to the coast", 20000);
        // The list row must name both senders and show a count of 2.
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
        // The starred message is UID 2, the second one delivered.
        onServer(screen, USERS[3], "INBOX", "UID SEARCH FLAGGED", "SEARCH 2");

        screen.tap("More");
        screen.tap("Archive");
        String shown = screen.waitFor("1 message archived", 10000);
        assertTrue(shown, !shown.contains("Invoice 42"));
        screen.tap("Undo");
        shown = screen.waitFor("Invoice 42", 10000);
        afterUndoWindow(screen);
        // The archive was undone inside the window, so the server still holds both UIDs.
        assertTrue(server.imap(USERS[3], "INBOX", "UID SEARCH ALL").contains("SEARCH 1 2"));

        screen.tap("Invoice 42");
        screen.waitFor("Please pay.", 10000);
        screen.tap("More");
        screen.tap("Delete");
        shown = screen.waitFor("1 message deleted", 10000);
        assertTrue(shown, !shown.contains("Invoice 42"));
        afterUndoWindow(screen);
        // The trailing newline makes "SEARCH 1 2" fail to match, so only UID 1 may remain
        // undeleted.
        onServer(screen, USERS[3], "INBOX", "UID SEARCH UNDELETED", "SEARCH 1\n");
    }

    @Test
    public void movesSnoozesSortsAndSelects() throws Exception {
        for (String subject : new String[]{"Alpha", "Beta", "Gamma", "Delta"}) deliver(USERS[8], subject, "", subject + " text.");
        // The Keep folder is created on the server before the account opens, so it is offered as a
        // move target.
        server.imap(USERS[8], "INBOX", "CREATE Keep");
        Screen screen = open(USERS[8]);
        screen.waitFor("Delta", 20000);
        screen.tap("Alpha");
        screen.waitFor("Alpha text.", 10000);
        screen.tap("More");
        screen.tap("Move");
        screen.tap("Keep");
        afterUndoWindow(screen);
        // Alpha was the only message moved, so it is message 1 in Keep.
        onServer(screen, USERS[8], "Keep", "FETCH 1 (ENVELOPE)", "Alpha");

        screen.tap("Beta");
        screen.waitFor("Beta text.", 10000);
        screen.tap("More");
        screen.tap("Snooze");
        screen.tap("Tomorrow");
        String shown = screen.waitFor("Snoozed until", 10000);
        assertTrue(shown, !shown.contains("Beta"));
        afterUndoWindow(screen);
        screen.tap("Menu");
        screen.tap("Snoozed");
        screen.waitFor("Beta", 10000);
        screen.tap("Beta");
        screen.waitFor("Beta text.", 10000);
        screen.tap("More");
        screen.tap("Unsnooze");
        screen.waitFor("Unsnoozed", 10000);
        afterUndoWindow(screen);
        // SEARCH answers with sequence numbers, so Beta must now be the third message in INBOX.
        onServer(screen, USERS[8], "INBOX", "SEARCH SUBJECT Beta", "* SEARCH 3");

        screen.tap("Menu");
        screen.tap("Inbox");
        screen.waitFor("Gamma", 10000);
        screen.tap("Gamma");
        screen.waitFor("Gamma text.", 10000);
        screen.tap("More");
        screen.tap("Category");
        screen.tap("Updates");
        screen.tap("Back");
        screen.waitFor("Beta", 10000);
        shown = screen.settle(3000);
        // With Gamma put in the Updates category, the Primary list must no longer show it once the
        // screen has settled.
        assertTrue(shown, !shown.contains("Gamma"));
        screen.tap("Updates");
        screen.waitFor("Gamma", 10000);
        screen.tap("Gamma");
        screen.waitFor("Gamma text.", 10000);
        screen.tap("More");
        screen.tap("Junk");
        afterUndoWindow(screen);
        // Marking as junk moves Gamma to the server's Junk folder, where it is the only message.
        onServer(screen, USERS[8], "Junk", "FETCH 1 (ENVELOPE)", "Gamma");

        screen.tap("Primary");
        screen.waitFor("Delta", 10000);
        // A long tap starts the selection, and a plain tap then adds Beta, which makes two.
        screen.longTap("Delta");
        screen.tap("Beta");
        screen.waitFor("2 selected", 10000);
        screen.tap("Archive");
        screen.waitFor("2 messages archived", 10000);
        afterUndoWindow(screen);
        // Both selected messages land in Archive as messages 1 and 2.
        onServer(screen, USERS[8], "Archive", "SEARCH ALL", "SEARCH 1 2");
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
        // Read again after settling, since the results can still change after the first match.
        shown = screen.settle(3000);
        assertTrue(shown, shown.contains("Bring a salad.") && !shown.contains("Tax return"));
        screen.tap("Close search");
        shown = screen.waitFor("Tax return", 10000);
        assertTrue(shown, shown.contains("Garden party"));
    }

    @Test
    public void swipesWithTheSettingsActions() throws Exception {
        deliver(USERS[9], "Old coupon", "", "Expired.");
        deliver(USERS[9], "Meeting notes", "", "See you.");
        deliver(USERS[9], "Spam offer", "", "Act now.");
        Screen screen = open(USERS[9]);
        screen.waitFor("Meeting notes", 20000);
        // Sets the swipe action to Delete in the mail settings, then goes back twice to the list.
        for (String step : new String[]{"Menu", "Settings", "Mail", "Delete", "Back", "Back"}) screen.tap(step);
        screen.waitFor("Old coupon", 10000);
        screen.swipe("Old coupon", true);
        String shown = screen.waitFor("1 message deleted", 10000);
        assertTrue(shown, !shown.contains("Old coupon"));
        afterUndoWindow(screen);
        // The swipe deleted UID 1, leaving UIDs 2 and 3.
        onServer(screen, USERS[9], "INBOX", "UID SEARCH UNDELETED", "SEARCH 2 3\n");
        screen.swipe("Meeting notes", false);
        // The other swipe direction marks UID 2 as seen.
        onServer(screen, USERS[9], "INBOX", "UID SEARCH SEEN", "SEARCH 2\n");

        // delete forever asks first
        for (String step : new String[]{"Menu", "Settings", "Mail", "Delete forever", "Back", "Back"}) screen.tap(step);
        // With delete forever set, the swipe must ask for confirmation first.
        screen.swipe("Spam offer", true);
        screen.waitFor("Delete forever?", 10000);
        screen.tap("Delete forever");
        afterUndoWindow(screen);
        // Only UID 2 is left; UID 3 was removed for good.
        onServer(screen, USERS[9], "INBOX", "UID SEARCH UNDELETED", "SEARCH 2\n");
    }

    /** Waits until an IMAP command on the user's folder answers with wanted, the screen running meanwhile. */
    private static void onServer(Screen screen, String user, String folder, String command, String wanted) throws Exception {
        // Polls for up to 15 s, letting the screen settle about 500 ms between tries; the failure
        // message carries the last reply.
        String reply = "";
        for (long until = System.currentTimeMillis() + 15000; System.currentTimeMillis() < until; screen.settle(500)) {
            reply = server.imap(user, folder, command);
            if (reply.contains(wanted)) return;
        }
        throw new AssertionError(folder + " of " + user + " shows no " + wanted + ":\n" + reply);
    }

    /** Lets the undo window (4 s on the app's clock) pass and the held change go to the server. */
    private static void afterUndoWindow(Screen screen) {
        // Moves the app's clock 5 s ahead, past the 4-second undo window, and then lets the screen
        // settle so the held change can be sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        screen.settle(3000);
    }
}
