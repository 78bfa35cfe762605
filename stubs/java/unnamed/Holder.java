package unnamed;

/** Stand-in for Compose foundation library code: PressInteraction.Release of a press. */
public class Holder {
    public final Object press;

    public Holder(Object press) {
        this.press = press;
    }
}
