package unnamed;

/** Stand-in for Compose UI library code: Color constants, packed as Compose packs them (Black b, Unspecified g and defaultColor). */
public class ColorValues {
    public static final long b = 0xFF00000000000000L;
    public static final long g = 16L;
    public static final long defaultColor = 16L;
}
