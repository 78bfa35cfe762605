package unnamed;

/** Stand-in for Compose UI library code: Offset value class (obfuscated; a is the packed value). Plain: called members only. */
public class ng1 {
    public final long a;

    public ng1(long a) {
        this.a = a;
    }
}
