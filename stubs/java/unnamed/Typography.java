package unnamed;

/** Stand-in for Compose Material library code: the colours read from a local (primary colour, content colour). Plain: called members only. */
public class Typography {
    public long primaryColor = ro.of(0xFF6750A4);
    public long value = ro.of(0xFF1D1B20);
}
