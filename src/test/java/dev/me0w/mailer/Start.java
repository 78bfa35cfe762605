package dev.me0w.mailer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command (see the README): GreenMail on loopback, then MailerApp and MainActivity under
 * Robolectric from the launcher intent. It prints the screen, then reads plain lines:
 * {@code tap TEXT}, {@code hold TEXT}, {@code type N TEXT}, {@code enter N}, {@code pick PATH},
 * {@code swipe TEXT left|right}, {@code back}, {@code quit}, printing the screen after each (an
 * empty line prints it again).
 * Not a test: it runs from the test class path.
 */
public final class Start {
    public static void main(String[] args) throws Exception {
        String users = args.length > 0 && !args[0].isEmpty() ? args[0] : "me@example.test:secret";
        int smtp = Integer.getInteger("start.smtp", 3025);
        int imap = Integer.getInteger("start.imap", 3143);
        try (MailServer server = MailServer.start(smtp, imap, users.split(","))) {
            System.out.println("GreenMail: SMTP 127.0.0.1:" + server.smtpPort + ", IMAP 127.0.0.1:" + server.imapPort
                    + ", users " + users);
            boolean ok = new JUnitCore().run(Session.class).wasSuccessful();
            System.exit(ok ? 0 : 1);
        }
    }

    /** The app's run, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    public static final class Session {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
            Screen screen = new Screen(controller.get());
            System.out.println(screen.settle(5000));
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            long clock = System.currentTimeMillis();
            for (String line; (line = in.readLine()) != null; ) {
                // Robolectric's clock stands still: it moves on by the time the person took, so
                // delayed work (an undo window running out) happens as it would on a device
                long now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
                clock = now;
                line = line.trim();
                if (line.equals("quit")) break;
                if (line.isEmpty()) {
                    // an empty line shows the screen again, after slow work such as a sync
                    System.out.println(screen.settle(10000));
                    continue;
                }
                try {
                    if (line.equals("back")) {
                        controller.get().onBackPressed();
                    } else if (line.startsWith("tap ")) {
                        screen.tap(line.substring(4).trim());
                    } else if (line.startsWith("hold ")) {
                        screen.longTap(line.substring(5).trim());
                    } else if (line.startsWith("enter ")) {
                        screen.enter(Integer.parseInt(line.substring(6).trim()));
                    } else if (line.startsWith("pick ")) {
                        // the system's document picker answers the app's last request with this file
                        ShadowActivity shadow = shadowOf(controller.get());
                        ShadowActivity.IntentForResult request = null;
                        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
                            request = next;
                        }
                        if (request == null) throw new AssertionError("the app asks for no document");
                        shadow.receiveResult(request.intent, Activity.RESULT_OK,
                                new Intent().setData(Uri.fromFile(new File(line.substring(5).trim()))));
                    } else if (line.matches("swipe .+ (left|right)")) {
                        screen.swipe(line.substring(6, line.lastIndexOf(' ')).trim(), line.endsWith("left"));
                    } else if (line.startsWith("type ")) {
                        String rest = line.substring(5).trim();
                        int space = rest.indexOf(' ');
                        screen.type(Integer.parseInt(space < 0 ? rest : rest.substring(0, space)),
                                space < 0 ? "" : rest.substring(space + 1));
                    } else {
                        System.out.println("tap TEXT | hold TEXT | type N TEXT | enter N | pick PATH | swipe TEXT left|right | back | quit");
                        continue;
                    }
                } catch (AssertionError | RuntimeException e) {
                    System.out.println("! " + e.getMessage());
                }
                System.out.println("----");
                System.out.println(screen.settle(10000));
            }
            controller.pause().stop().destroy();
        }
    }
}
