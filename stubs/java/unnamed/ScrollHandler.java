package unnamed;

/** Stand-in for Compose foundation library code: the scrollable handler (its scroll scope). Nothing scrolls here: nothing is consumed. Plain: called members only. */
public class ScrollHandler {
    public final Scroller scrollable = pixels -> 0f;
}
