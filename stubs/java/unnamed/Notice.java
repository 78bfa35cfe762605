package unnamed;

/** Stand-in for Compose foundation library code: PressInteraction.Cancel (of a press). Plain: called members only. */
public class Notice {
    public final Press press;

    public Notice(Press press) {
        this.press = press;
    }
}
