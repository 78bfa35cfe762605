/*
 * Starts the app from its launcher intent under Robolectric, as the start command's session does.
 * It then checks that the first screen is account setup, that the mail.db database file exists and
 * that at least one notification channel was created.
 */
package dev.me0w.mailer;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts as the start command starts it and shows the account setup screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsOnAccountSetup() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MailerApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Waiting for "Next" lets the setup screen finish drawing. The whole dump is returned for
        // the checks below, and the wait fails with what is shown after 10 s.
        String shown = new Screen(activity).waitFor("Next", 10000);
        assertTrue(shown, shown.contains("Add account") && shown.contains("Email address") && shown.contains("Password"));
        // The database file must already exist right after startup, before any account has been
        // added.
        assertTrue(app.getDatabasePath("mail.db").exists());
        assertTrue(!app.getSystemService(NotificationManager.class).getNotificationChannels().isEmpty());
    }
}
