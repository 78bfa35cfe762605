package unnamed;

/** Stand-in for Compose vector library code: vector defaults (a = default fill type, NonZero). Plain: called members only. */
public final class xp2 {
    public static final int a = 0;

    private xp2() {
    }
}
