package unnamed;

/** Stand-in for Compose UI library code: Offset value class (a is the packed value). Plain: called members only. */
public class Offset {
    public final long a;

    public Offset(long a) {
        this.a = a;
    }
}
