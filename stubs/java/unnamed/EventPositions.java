package unnamed;

/** Stand-in for Compose UI library code: pointer input position helper. Plain: called members only. */
public class EventPositions {
    public static long position(TouchInput p0) { return 0; }
}
