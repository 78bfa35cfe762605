package unnamed;

/** Stand-in for Compose UI library code: a pointer event giving a position. Plain: called members only. */
public class TouchInput {
    public long position;
}
