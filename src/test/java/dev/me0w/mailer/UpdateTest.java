/*
 * Serves a release from a JDK HttpServer on loopback, with latest.json and the file beside it, and
 * answers open-ended Range requests with 206. The tests then drive UpdateManager from the resume's
 * check to an install request. The fields carry state between the server threads and the test:
 * ranges records every file request's Range header, and cut makes one download stop halfway. serve
 * points the app at the server through a system property and clears UpdateManager.instance, and
 * stop undoes both after each test.
 */
package dev.me0w.mailer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import dev.me0w.mailer.update.UpdateReceiver;

import unnamed.Failed;
import unnamed.MutableValueFlow;
import unnamed.RequestInstall;
import unnamed.UpdateAvailable;
import unnamed.UpdateManager;

/**
 * Job 23: the app update against a release server on loopback (release description latest.json and
 * the file beside it, Range requests honoured).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * This name appears in the description, in the download path and in the partial file name FILE
     * + ".part" under the cache's updates directory.
     */
    private static final String FILE = "mailer-66.apk";
    private final byte[] apk = new byte[300_000];
    {
        // A fixed seed makes the bytes, and therefore their SHA-256, repeat from run to run.
        new Random(23).nextBytes(apk);
    }
    /**
     * Handlers run on server threads while the test reads the list, so it must tolerate concurrent
     * use. A request without Range is recorded as the string "null".
     */
    private final List<String> ranges = new CopyOnWriteArrayList<>();
    /** When set, the next download of the file stops after half of it. */
    private volatile boolean cut;
    private HttpServer server;

    /** Serves the release description (with the given SHA-256) and the file. */
    private void serve(String sha256) throws IOException {
        // The description announces version code 66, the file name, a size of 300000 and the given
        // hash.
        String description = "{\"version\":\"1.1\",\"versionCode\":66,\"file\":\"" + FILE + "\",\"size\":" + apk.length
                + ",\"sha256\":\"" + sha256 + "\",\"notes\":\"fixes\"}";
        // Port 0 lets the system pick a free port, which the property below then reports.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app/latest.json", ex -> send(ex, 200, description.getBytes(StandardCharsets.UTF_8), 0));
        server.createContext("/app/" + FILE, ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            // A header of "bytes=150000-" becomes 150000, and a request without Range starts at 0
            // and is answered with 200.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-", "$1"));
            if (range != null) ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
            if (cut) {
                // The flag clears itself, so only the first download after it is set is cut.
                cut = false;
                // chunked, then the connection drops after half the file
                ex.sendResponseHeaders(200, 0);
                OutputStream out = ex.getResponseBody();
                // Only apk.length / 2 = 150000 bytes go out before the exception ends the
                // exchange. The first test expects the partial file to hold exactly that many
                // bytes.
                out.write(apk, 0, apk.length / 2);
                out.flush();
                throw new IllegalStateException("connection cut");
            }
            send(ex, range == null ? 200 : 206, apk, from);
        });
        server.start();
        // The base URL ends in /app/, so latest.json and the file resolve under the two contexts
        // registered above.
        System.setProperty("dev.me0w.mailer.update", "http://127.0.0.1:" + server.getAddress().getPort() + "/app/");
        UpdateManager.instance = null; // an earlier test's app may have made one
    }

    private static void send(HttpExchange ex, int code, byte[] body, int from) throws IOException {
        // The declared length is the remaining bytes from the requested offset, which is 150000
        // for a resume at 150000.
        ex.sendResponseHeaders(code, body.length - from);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body, from, body.length - from);
        }
    }

    @After
    public void stop() {
        // Stopping with no delay frees the port, and clearing the property and the singleton keeps
        // one test's server and manager out of the next.
        if (server != null) server.stop(0);
        System.clearProperty("dev.me0w.mailer.update");
        UpdateManager.instance = null;
    }

    /**
     * Polls the manager's state for up to 15 s, idling the main looper each time so posted state
     * changes land. On timeout the message includes a Failed state's message.
     */
    private static Object waitState(UpdateManager manager, Predicate<Object> wanted) {
        long until = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Object state = ((MutableValueFlow) manager.stateOrRecorded).getValue();
            if (wanted.test(state)) return state;
            if (System.currentTimeMillis() > until) throw new AssertionError("update state stays " + state
                    + (state instanceof Failed ? ": " + ((Failed) state).message : ""));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * setup() runs the activity through resume, where the update check starts.
     * DEFAULT_SEED.getInstance then returns the manager that check uses.
     */
    private static UpdateManager startApp(Application app) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
        return UpdateManager.DEFAULT_SEED.getInstance(app);
    }

    /** The status intents that install sessions were committed with. */
    private static List<Intent> installStatuses(Application app) {
        // Only broadcasts with the update status action count, which separates install commits
        // from any other broadcast the app sends.
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "dev.me0w.mailer.UPDATE_STATUS".equals(i.getAction())).collect(Collectors.toList());
    }

    private static String sha256(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Each byte becomes two lowercase hex digits, giving 64 characters in the form the
        // description carries.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(data)) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    @Test
    public void offersDownloadsWithResumeAndRequestsInstall() throws Exception {
        // The description carries the real hash of the served bytes, so verification passes once
        // the download completes.
        serve(sha256(apk));
        Application app = RuntimeEnvironment.getApplication();
        // Without install permission at first, the test can check that taking the offer waits for
        // permission instead of downloading.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class, launch).setup();
        UpdateManager manager = UpdateManager.DEFAULT_SEED.getInstance(app);

        // the resume's check offers the release
        UpdateAvailable offer = (UpdateAvailable) waitState(manager, s -> s instanceof UpdateAvailable);
        assertEquals(66, offer.info.getVersionCode());
        assertEquals(FILE, offer.info.getFile());

        // taking it without the install permission waits for it; the next resume starts the download
        manager.requestInstall();
        // Without the permission, requestInstall stops at RequestInstall instead of starting a
        // download.
        waitState(manager, s -> s instanceof RequestInstall);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        cut = true;
        // With the permission granted and the cut armed, this resume starts the download, which
        // stops halfway and leaves the manager in Failed.
        activity.pause().resume();
        waitState(manager, s -> s instanceof Failed);
        File part = new File(new File(app.getCacheDir(), "updates"), FILE + ".part");
        // The kept partial file holds the 150000 bytes that arrived before the cut.
        assertEquals(apk.length / 2, part.length());

        // taken again, the download resumes where it stopped and the checked file goes to the
        // package installer, whose status is to reach UpdateReceiver
        manager.requestInstall();
        long until = System.currentTimeMillis() + 15000;
        // Both conditions must hold before the test goes on: a status broadcast was sent and the
        // partial file was removed. The deadline is checked inside the loop.
        while (installStatuses(app).isEmpty() || part.exists()) {
            assertTrue("no install request: " + ((MutableValueFlow) manager.stateOrRecorded).getValue(),
                    System.currentTimeMillis() < until);
            Thread.sleep(25);
        }
        // Exactly two file requests were made: the first without Range, and the resume from the
        // 150000 bytes already kept.
        assertEquals("[null, bytes=" + apk.length / 2 + "-]", ranges.toString());
        Intent status = installStatuses(app).get(0);
        // The status intent of the install commit is addressed to UpdateReceiver.
        assertEquals(UpdateReceiver.class.getName(), status.getComponent().getClassName());
        assertEquals(Boolean.TRUE, ((MutableValueFlow) manager.installingOrSideEffects).getValue());
        assertFalse(part.exists());
    }

    @Test
    public void fileWithOtherSha256Fails() throws Exception {
        // The announced hash belongs to different bytes, so the downloaded file fails its check.
        serve(sha256("another file".getBytes(StandardCharsets.UTF_8)));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        UpdateManager manager = startApp(app);
        waitState(manager, s -> s instanceof UpdateAvailable);

        manager.requestInstall();
        waitState(manager, s -> s instanceof Failed);
        // After the failed check no partial file is left behind, and no install commit was made.
        assertFalse(new File(new File(app.getCacheDir(), "updates"), FILE + ".part").exists());
        assertTrue(installStatuses(app).isEmpty());
    }
}
