package unnamed;

/** Stand-in for Compose UI library code: TextStyle (typography entries). Plain: called members only. */
public class dj2 {
    public static dj2 copy(dj2 p0, long p1, long p2, TextWeight p3, Object p4, long p5, long p6, Object p7, int p8) { return null; }
}
