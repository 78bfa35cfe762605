/*
 * Runs the GreenMail standalone jar as a separate JVM bound to loopback, for the tests and the
 * start command. start passes ports and users as system properties and waits until all three ports
 * accept connections and the first user can log in. It then returns a handle whose close destroys
 * the process. deliver speaks SMTP by hand, reading each reply. imap logs in, selects a folder,
 * runs one command and returns that command's reply lines. A shutdown hook also destroys the
 * process if a caller never closes it.
 */
package dev.me0w.mailer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * GreenMail standalone in a child process on loopback ports, for the start command and the tests.
 * Its users log in with their whole address.
 */
public final class MailServer implements AutoCloseable {
    public final int smtpPort;
    public final int imapPort;
    /** IMAP over TLS, with GreenMail's own certificate, which nothing trusts. */
    public final int imapsPort;
    /**
     * The child JVM; its merged output goes to a log file in the temp directory.
     */
    private final Process process;

    private MailServer(int smtpPort, int imapPort, int imapsPort, Process process) {
        this.smtpPort = smtpPort;
        this.imapPort = imapPort;
        this.imapsPort = imapsPort;
        this.process = process;
    }

    /** users: "address:password" pairs; ports of 0 are chosen free (IMAP over TLS always is). */
    public static MailServer start(int smtpPort, int imapPort, String... users) throws IOException, InterruptedException {
        // freePort binds port 0, reads the port the system gave and closes the socket again, so
        // GreenMail can bind that port afterwards.
        if (smtpPort == 0) smtpPort = freePort();
        if (imapPort == 0) imapPort = freePort();
        int imapsPort = freePort();
        StringBuilder list = new StringBuilder();
        for (String user : users) {
            // Each entry must hold a colon and its address an at sign; without them indexOf gives
            // -1 and substring throws.
            int colon = user.indexOf(':');
            String address = user.substring(0, colon);
            // GreenMail takes login:password@domain; with users.login=email the login is the address
            list.append(list.length() == 0 ? "" : ",")
                    .append(address, 0, address.indexOf('@')).append(':').append(user.substring(colon + 1))
                    .append(address.substring(address.indexOf('@')));
        }
        List<String> command = new ArrayList<>();
        // Runs the child with the same Java installation as the tests.
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        command.add("-Dgreenmail.smtp.hostname=127.0.0.1");
        command.add("-Dgreenmail.smtp.port=" + smtpPort);
        command.add("-Dgreenmail.imap.hostname=127.0.0.1");
        command.add("-Dgreenmail.imap.port=" + imapPort);
        command.add("-Dgreenmail.imaps.hostname=127.0.0.1");
        command.add("-Dgreenmail.imaps.port=" + imapsPort);
        command.add("-Dgreenmail.users=" + list);
        command.add("-Dgreenmail.users.login=email");
        command.add("-Dgreenmail.verbose=false");
        command.add("-Dgreenmail.startup.timeout=30000");
        command.add("-jar");
        // The jar path comes from a system property, defaulting to a path relative to the working
        // directory.
        command.add(System.getProperty("greenmail.jar", "target/greenmail.jar"));
        // The log name includes the IMAP port, so several servers running at once write to
        // separate files.
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File(System.getProperty("java.io.tmpdir"), "greenmail-" + imapPort + ".log"))
                .start();
        MailServer server = new MailServer(smtpPort, imapPort, imapsPort, process);
        // Destroy has no effect on a process that has already ended, so an explicit close followed
        // by this hook does no harm.
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        // One 60-second deadline covers both waiting loops below.
        long until = System.currentTimeMillis() + 60_000;
        // A port counts as ready once a connection to it succeeds; the loop gives up early if the
        // child process has died.
        while (!(open(smtpPort) && open(imapPort) && open(imapsPort))) {
            if (!process.isAlive() || System.currentTimeMillis() > until) {
                server.close();
                throw new IOException("GreenMail did not start");
            }
            Thread.sleep(100);
        }
        // GreenMail opens its ports a little before it has made its users
        while (users.length > 0 && !loginWorks(imapPort, users[0])) {
            if (System.currentTimeMillis() > until) {
                server.close();
                throw new IOException("GreenMail did not make its users");
            }
            Thread.sleep(100);
        }
        return server;
    }

    /** Hands a whole message (headers, blank line, body) to GreenMail over SMTP. */
    public void deliver(String from, String to, String message) throws IOException {
        // Each step must get the expected reply: a 2xx greeting, 2xx for HELO, MAIL and RCPT, and
        // 3xx for DATA.
        try (Socket socket = new Socket("127.0.0.1", smtpPort)) {
            java.io.BufferedReader in = new java.io.BufferedReader(
                    new java.io.InputStreamReader(socket.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
            java.io.Writer out = new java.io.OutputStreamWriter(socket.getOutputStream(), java.nio.charset.StandardCharsets.UTF_8);
            reply(in, '2');
            for (String command : new String[]{"HELO test", "MAIL FROM:<" + from + ">", "RCPT TO:<" + to + ">", "DATA"}) {
                out.write(command + "\r\n");
                out.flush();
                reply(in, command.equals("DATA") ? '3' : '2');
            }
            // CRLF is first folded to LF and then every LF is turned into CRLF, so mixed line
            // endings all come out as CRLF. A CRLF, a dot and a CRLF end the data. QUIT goes in
            // the same write, and only the data's 2xx reply is read.
            out.write(message.replace("\r\n", "\n").replace("\n", "\r\n") + "\r\n.\r\nQUIT\r\n");
            out.flush();
            reply(in, '2');
        }
    }

    /**
     * One IMAP command on one of the user's folders (password "secret"), straight to the server; its
     * untagged and tagged reply. A command ending in a literal's size ({n}) sends the text after its
     * first line as the literal.
     */
    public String imap(String user, String folder, String command) throws IOException {
        // Commands are tagged a0 to a3, and the server's greeting line is read and dropped first.
        try (Socket socket = new Socket("127.0.0.1", imapPort)) {
            java.io.BufferedReader in = new java.io.BufferedReader(
                    new java.io.InputStreamReader(socket.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
            java.io.Writer out = new java.io.OutputStreamWriter(socket.getOutputStream(), java.nio.charset.StandardCharsets.UTF_8);
            in.readLine();
            StringBuilder reply = new StringBuilder();
            String[] commands = {"LOGIN " + user + " secret", "SELECT " + folder, command, "LOGOUT"};
            for (int i = 0; i < commands.length; i++) {
                String tag = "a" + i;
                // Splits at the first newline: the first line is sent as the command, and the rest
                // is sent when the server answers with a "+" continuation.
                String[] parts = commands[i].split("\n", 2);
                out.write(tag + " " + parts[0] + "\r\n");
                out.flush();
                for (String line; (line = in.readLine()) != null; ) {
                    if (line.startsWith("+") && parts.length > 1) {
                        out.write(parts[1] + "\r\n");
                        out.flush();
                    }
                    // Only lines for index 2, the caller's command, are kept, including its tagged
                    // status line.
                    if (i == 2) reply.append(line).append('\n');
                    // The tagged line ends each command's reply; a closed stream also ends the
                    // loop.
                    if (line.startsWith(tag + " ")) break;
                }
            }
            return reply.toString();
        }
    }

    /**
     * Reads a possibly multi-line SMTP reply: a line with "-" after the three-digit code means
     * more lines follow, and every line must start with the expected digit or an IOException
     * carries it.
     */
    private static void reply(java.io.BufferedReader in, char expected) throws IOException {
        String line;
        do {
            line = in.readLine();
            if (line == null || line.charAt(0) != expected) throw new IOException("SMTP: " + line);
        } while (line.length() > 3 && line.charAt(3) == '-');
    }

    /**
     * Sends a quoted LOGIN and the LOGOUT in one write; the first line tagged "a " decides the
     * result. Any I/O error counts as false, so the caller's loop retries.
     */
    private static boolean loginWorks(int imapPort, String user) {
        try (Socket socket = new Socket("127.0.0.1", imapPort)) {
            java.io.BufferedReader in = new java.io.BufferedReader(
                    new java.io.InputStreamReader(socket.getInputStream(), java.nio.charset.StandardCharsets.UTF_8));
            in.readLine();
            int colon = user.indexOf(':');
            socket.getOutputStream().write(("a LOGIN \"" + user.substring(0, colon) + "\" \"" + user.substring(colon + 1)
                    + "\"\r\na LOGOUT\r\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.startsWith("a ")) return line.startsWith("a OK");
            }
            return false;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The socket closes right after connecting; only the success of the connect matters.
     */
    private static boolean open(int port) {
        try (Socket socket = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Override
    public void close() {
        // Destroys the child without waiting for it to exit.
        process.destroy();
    }
}
