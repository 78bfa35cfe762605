package unnamed;

/** Stand-in for Compose foundation library code: ScrollState / LazyListState (nothing scrolls: the position stays where it was set). Plain: called members only. */
public class wz0 {
    public int value;

    public wz0(int value) {
        this.value = value;
    }
}
