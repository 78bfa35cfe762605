/*
 * Drives MainActivity under Robolectric through account setup against a GreenMail child process,
 * then reads the result back through MailerApp. The Screen helper waits for visible text, types
 * into fields by their position and taps labels, so the steps must follow the order in which the
 * screen shows them. A first sign-in with a wrong password must be refused after the certificate
 * prompt. A second sign-in with the right password must open the inbox and store the password and
 * one certificate pin.
 */
package dev.me0w.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.AuthMethod;

/**
 * Job 2: an account added on the setup screen as a person would: address and password, discovery,
 * the servers set to GreenMail on loopback, a wrong password refused, then the right one added.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSetupTest {
    /**
     * Shared by the class: started once before the test and closed after it.
     */
    private static MailServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Both ports passed as 0, so MailServer picks free SMTP and IMAP ports; one user with the
        // address used below.
        server = MailServer.start(0, 0, "me@example.test:secret");
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Test
    public void addsAccountOnSetupScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Screen screen = new Screen(activity);
        screen.waitFor("Next", 10000);
        screen.type(1, "me@example.test");
        screen.type(2, "wrong");
        screen.tap("Next");
        // The server fields appear only after Next; they are filled with loopback and the ports
        // this run's GreenMail got.
        screen.waitFor("IMAP server", 20000);
        screen.type(3, "127.0.0.1");
        // The TLS port is used, whose certificate nothing trusts, so the sign-in must stop at the
        // trust prompt.
        screen.type(4, String.valueOf(server.imapsPort));
        screen.tap("Use STARTTLS");
        screen.type(5, "127.0.0.1");
        screen.type(6, String.valueOf(server.smtpPort));
        screen.tap("Use STARTTLS");
        screen.tap("Use TLS");
        screen.tap("Sign in");
        // GreenMail's own certificate: trusted once asked, its fingerprint is pinned
        screen.waitFor("Trust this certificate", 20000);
        screen.tap("Trust this certificate");
        // The refusal shows only after trusting, because the wrong password is first tried once
        // the certificate is accepted.
        screen.waitFor("login failed", 20000);

        // Field 2 is the password field again; the address and server fields keep what was typed
        // before.
        screen.type(2, "secret");
        screen.tap("Sign in");
        String inbox = screen.waitFor("Inbox", 30000);
        // The message is the whole screen text, so a failure shows what was on screen; the setup
        // form's button must be gone.
        assertTrue(inbox, !inbox.contains("Sign in"));
        MailerApp mailer = (MailerApp) app;
        // The stored secret must be the second password, not the refused one.
        assertEquals("secret", mailer.getSecrets().secret("me@example.test", AuthMethod.PASSWORD));
        AccountInfo account = mailer.getState().getAccounts().getValue().get(0);
        // Exactly one pin, from the single time the certificate was trusted.
        assertEquals(1, TestAccounts.INSTANCE.settingsOf(mailer, account.getId()).getCertPins().size());
    }
}
