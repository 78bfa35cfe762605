package unnamed;

/** Stand-in for Compose UI library code: ViewConfiguration (the long-press timeout). Plain: called members only. */
public class TimeoutConfig {
    public long timeoutMillis() {
        return 400L;
    }
}
