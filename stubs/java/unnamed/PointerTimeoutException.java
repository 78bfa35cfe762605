package unnamed;

/** Stand-in for Compose UI library code: PointerEventTimeoutCancellationException. Plain: called members only. */
public class PointerTimeoutException extends java.util.concurrent.CancellationException {
    public PointerTimeoutException(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
