package unnamed;

/** Stand-in for Compose UI library code: a boxed Offset (packed x/y floats). Plain: called members only. */
public class Result {
    public final long packed;

    public Result(long packed) {
        this.packed = packed;
    }
}
