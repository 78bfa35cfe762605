package unnamed;

/**
 * Stand-in for Compose Material library code: ColorScheme (obfuscated). Only the colours the
 * callers read, as packed ARGB longs (Color(0xAARRGGBB) with colour space 0 sits in the high 32
 * bits). Plain: called members only.
 */
public class wo {
    /** primary */
    public long a = ro.of(0xFF6750A4);
    /** onPrimary */
    public long b = ro.of(0xFFFFFFFF);
    /** primaryContainer */
    public long c = ro.of(0xFFEADDFF);
    /** background */
    public long n = ro.of(0xFFFEF7FF);
    /** onSurface */
    public long q = ro.of(0xFF1D1B20);
    /** onSurfaceVariant */
    public long s = ro.of(0xFF49454F);
    /** error */
    public long w = ro.of(0xFFB3261E);
    /** errorContainer */
    public long y = ro.of(0xFFF9DEDC);
    /** onErrorContainer */
    public long z = ro.of(0xFF410E0B);
    /** outlineVariant */
    public long B = ro.of(0xFFCAC4D0);
    /** surfaceContainerHighest */
    public long G = ro.of(0xFFE6E0E9);
    /** primary (readable name) */
    public long primary = a;
    /** onSurface (readable name) */
    public long onSurface = q;
    /** surfaceContainer */
    public long surfaceContainer = ro.of(0xFFF3EDF7);
}
