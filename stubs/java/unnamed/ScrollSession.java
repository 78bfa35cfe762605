package unnamed;

/** Stand-in for Compose foundation library code: the scroll scope session of a drag lambda. Plain: called members only. */
public class ScrollSession {
    public void begin() {
    }
}
