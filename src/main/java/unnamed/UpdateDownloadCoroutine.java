/*
 * A suspend lambda whose kind selects one of five unrelated jobs. Kind 0 replaces a text field's
 * value, kind 1 runs a step that depends on a boolean state, and kind 2 launches two zv
 * coroutines. Kind 3 updates a bridge from every run after the first, and any kind above 3
 * downloads, resumes and verifies an update file. create copies the captured receiver and
 * arguments into a fresh instance of the same kind, and e runs that copy at once with Unit as the
 * result. Any throwable escapes invokeSuspend unwrapped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class UpdateDownloadCoroutine extends SuspendLambda implements cj0 {
    public final byte kind;
    public Object receiver;
    public final Object arg1;
    public final Object arg2;

    /**
     * receiver stays null here; create fills it afterwards with the value handed to the coroutine.
     */
    public UpdateDownloadCoroutine(gq1 lanes, zf2 nodes, Continuation completion) {
        // kind 2
        super(2, completion);
        this.kind = 2;
        this.arg1 = lanes;
        this.arg2 = nodes;
    }

    /**
     * For every kind except 2, the receiver captured here is passed along unchanged by create.
     */
    public UpdateDownloadCoroutine(Object receiver, Object arg1, Object arg2, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0: {
                    l90.N(result);
                    String newValue = (String) this.receiver;
                    HashSet seen = (HashSet) this.arg1;
                    ed1 state = (ed1) this.arg2;
                    // The state changes only when newValue differs from the current text and is
                    // not in seen, and seen is then cleared; both selection arguments are the
                    // length, so "abc" gives 3 and 3.
                    if (!bt0.g(newValue, ((TextFieldValue) state.getValue()).a.e) && !seen.contains(newValue)) {
                        seen.clear();
                        long selection = p70.i(newValue.length(), newValue.length());
                        state.setValue(new TextFieldValue(selection, 4, newValue));
                    }
                    break;
                }
                case 1: {
                    l90.N(result);
                    // Nothing happens unless the boolean in arg2 is true; a null modifier is
                    // skipped, but we0.a still runs.
                    if ((Boolean) ((ed1) this.arg2).getValue()) {
                        we0.a((we0) this.receiver);
                        f92 modifier = (f92) this.arg1;
                        if (modifier != null) {
                            ((v10) modifier).b();
                        }
                    }
                    break;
                }
                case 3: {
                    l90.N(result);
                    Ref.ObjectRef ds = (Ref.ObjectRef) this.receiver;
                    u3 bridge = (u3) this.arg1;
                    rk2 scroll = (rk2) this.arg2;
                    // The first run that finds ds not TRUE only sets it; create passes the same
                    // Ref into each new instance, so every later run pushes scroll.e() and
                    // scroll.f() into bridge.
                    if (bt0.g(ds.element, Boolean.TRUE)) {
                        bridge.a(scroll.e());
                        bridge.d(scroll.f());
                    }
                    ds.element = Boolean.TRUE;
                    break;
                }
                default: {
                    l90.N(result);
                    UpdateManager manager = (UpdateManager) this.receiver;
                    // Everything is kept under the cache's updates folder, and the file is written
                    // as fileName plus .part.
                    File cacheFolder = new File(((Context) manager.contextOrAbandoning).getCacheDir(), "updates");
                    cacheFolder.mkdirs();
                    Release release = (Release) this.arg1;
                    long expectedSize = release.size;
                    String outputName = release.fileName;
                    File output = new File(cacheFolder, outputName.concat(".part"));
                    // Deletes every other file in the folder, including earlier finished
                    // downloads, and keeps only the current .part file so that a resume is
                    // possible; listFiles returns null if the folder can't be listed, and then
                    // nothing is deleted.
                    File[] old = cacheFolder.listFiles();
                    if (old != null) {
                        ArrayList<File> stale = new ArrayList<>();
                        for (int i = 0; i < old.length; i++) {
                            File oldFile = old[i];
                            if (!bt0.g(oldFile, output)) {
                                stale.add(oldFile);
                            }
                        }
                        for (int i = 0; i < stale.size(); i++) {
                            stale.get(i).delete();
                        }
                    }
                    // A partial file longer than the release is dropped; length() of a missing
                    // file is 0, so the next check downloads from scratch, and a file of exactly
                    // expectedSize skips the network.
                    if (output.length() > expectedSize) {
                        output.delete();
                    }
                    if (output.length() < expectedSize) {
                        long downloaded = output.length();
                        // The base address can be replaced through a system property, and fileName
                        // is appended to it as is.
                        HttpURLConnection download = UpdateManager.openConnection(System.getProperty("dev.me0w.mailer.update", "https://downloads.example/app/") + outputName);
                        try {
                            // resume the partial file when the server answers the range request
                            if (downloaded > 0L) {
                                // For example, 1000 bytes already on disk produce the header
                                // bytes=1000-.
                                download.setRequestProperty("Range", "bytes=" + downloaded + "-");
                            }
                            int responseCode = download.getResponseCode();
                            boolean resumed = false;
                            // A 206 continues the existing file; a 200 resends the whole file, so
                            // downloaded restarts at 0 and the file is opened without append,
                            // which truncates it. Any other code throws.
                            if (responseCode == 206) {
                                resumed = true;
                            }

                            if (responseCode != 200 && !resumed) {
                                throw new IllegalStateException(("HTTP " + responseCode).toString());
                            }
                            if (!resumed) {
                                downloaded = 0L;
                            }

                            InputStream input = download.getInputStream();
                            DownloadProgress progress = (DownloadProgress) this.arg2;

                            try {
                                FileOutputStream fileOutput = new FileOutputStream(output, resumed);

                                try {
                                    byte[] buffer = new byte[65536];

                                    while (true) {
                                        int read = input.read(buffer);
                                        if (read < 0) {
                                            break;
                                        }

                                        downloaded += read;
                                        // The size check runs before the write, so a response that
                                        // runs too long keeps only the earlier chunks: with
                                        // expectedSize 100, 90 bytes written and a 20-byte read,
                                        // downloaded reaches 110 and the method throws with 90
                                        // bytes on disk.
                                        if (downloaded > expectedSize) {
                                            throw new IllegalStateException("the download is larger than the release");
                                        }

                                        fileOutput.write(buffer, 0, read);
                                        // Progress is the share downloaded, bounded by 0 and 1
                                        // through n90.q; 25 of 100 bytes gives 0.25.
                                        float fraction = n90.q((float) downloaded / (float) expectedSize, 0.0F, 1.0F);
                                        progress.onProgress(fraction);
                                    }
                                } catch (Throwable thrown) {
                                    // On failure the stream and the throwable go to bt0.k before
                                    // the rethrow; on success close() is called directly below.
                                    bt0.k(fileOutput, thrown);
                                    throw thrown;
                                }
                                fileOutput.close();
                            } catch (Throwable thrown) {
                                bt0.k(input, thrown);
                                throw thrown;
                            }
                            input.close();
                        } finally {
                            // Runs on success and on every failure once the connection is open.
                            download.disconnect();
                        }
                    }
                    // the finished file must match the published size and SHA-256
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    // Hashing runs even when nothing was fetched, so a complete file left by an
                    // earlier run is still checked.
                    FileInputStream hashInput = new FileInputStream(output);

                    try {
                        byte[] buffer = new byte[65536];

                        while (true) {
                            int read = hashInput.read(buffer);
                            if (read < 0) {
                                break;
                            }

                            digest.update(buffer, 0, read);
                        }
                    } catch (Throwable thrown) {
                        bt0.k(hashInput, thrown);
                        throw thrown;
                    }
                    hashInput.close();

                    byte[] hash = digest.digest();
                    StringBuilder sb = new StringBuilder();
                    ((Appendable) sb).append((CharSequence) "");
                    int count = 0;

                    for (byte value : hash) {
                        if (++count > 1) {
                            ((Appendable) sb).append((CharSequence) "");
                        }

                        ((Appendable) sb).append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{value}, 1)));
                    }

                    ((Appendable) sb).append((CharSequence) "");
                    String checksum = sb.toString();
                    // Both the size and the hash must match, and the hash comparison ignores case;
                    // on a mismatch the file is deleted, so the next attempt starts from zero.
                    if (output.length() != expectedSize || !checksum.equalsIgnoreCase(release.sha256)) {
                        output.delete();
                        throw new UpdateException("the downloaded file is not the one that was published");
                    }

                    // The verified file keeps its .part name.
                    return output;
                }
                case 2: {
                    l90.N(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    gq1 lanes = (gq1) this.arg1;
                    zf2 nodes = (zf2) this.arg2;
                    zv first = new zv(lanes, nodes, null, (byte) 1);
                    var start = CoroutineStart.UNDISPATCHED;
                    // Both coroutines start undispatched, so each one runs in the caller's thread
                    // until it first suspends; only the second Job is returned.
                    SettingsScreens.launch(scope, null, start, first, 1);
                    return SettingsScreens.launch(scope, null, start, new zv(lanes, nodes, null, (byte) 2), 1);
                }
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException from the download pass through unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                return (new UpdateDownloadCoroutine((String) this.receiver, (HashSet) this.arg1, (ed1) this.arg2, completion, (byte) 0));
            case 1:
                return (new UpdateDownloadCoroutine((we0) this.receiver, (f92) this.arg1, (ed1) this.arg2, completion, (byte) 1));
            case 2:
                UpdateDownloadCoroutine coroutine = new UpdateDownloadCoroutine((gq1) this.arg1, (zf2) this.arg2, completion);
                coroutine.receiver = value;
                return coroutine;
            case 3:
                return (new UpdateDownloadCoroutine((Ref.ObjectRef) this.receiver, (u3) this.arg1, (rk2) this.arg2, completion, (byte) 3));
            default:
                // Every kind above 3 is rebuilt as kind 4, the download.
                return (new UpdateDownloadCoroutine((UpdateManager) this.receiver, (Release) this.arg1, (DownloadProgress) this.arg2, completion, (byte) 4));
        }
    }

    @Override
    public final Object e(Object value, Object completion) {
        // Every kind builds a new instance and runs it with Unit.INSTANCE as the starting result.
        switch (this.kind) {
            case 0:
                return ((UpdateDownloadCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((UpdateDownloadCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((UpdateDownloadCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((UpdateDownloadCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((UpdateDownloadCoroutine) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
