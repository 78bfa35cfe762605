package unnamed;

/** Stand-in for Compose animation library code: a Transition advanced per frame (seekable). Nothing animates here: it is always stopped. Plain: called members only. */
public class TimedTransition {
    public Timeline startTime;
    public Timeline playTime;
    public Object pending;
    public final State state = new State();

    public boolean isStopped() {
        return true;
    }

    public void advance(long playTimeNanos, boolean finished) {
    }

    /** The transition state (whether it runs). */
    public static final class State {
        public ed1 running;
    }
}
