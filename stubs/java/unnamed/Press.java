package unnamed;

/** Stand-in for Compose foundation library code: PressInteraction.Press (press position). Plain: called members only. */
public class Press {
    public final long pressPosition;

    public Press(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
