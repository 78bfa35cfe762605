package unnamed;

/** Stand-in for Compose material library code: TextFieldColors (the indicator line node's colour target). Plain: nothing is drawn. */
public class ag2 extends ScrollController.Target {
    public final long focusedIndicator;
    public final long unfocusedIndicator;

    public ag2() {
        this(0L, 0L);
    }

    public ag2(long focusedIndicator, long unfocusedIndicator) {
        this.focusedIndicator = focusedIndicator;
        this.unfocusedIndicator = unfocusedIndicator;
    }

    /** The indicator colour for the field's state. */
    @Override
    public long colorFor(boolean enabled, boolean isError, boolean focused) {
        return focused ? focusedIndicator : unfocusedIndicator;
    }
}
