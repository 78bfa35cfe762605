package unnamed;

/** Stand-in for Compose Material library code: Typography (obfuscated). Every style is the default text style. Plain: called members only. */
public class xn2 {
    /** titleLarge */
    public final dj2 g = new dj2();
    /** titleSmall */
    public final dj2 i = new dj2();
    /** bodyLarge */
    public final dj2 j = new dj2();
    /** bodyMedium */
    public final dj2 k = new dj2();
    /** bodySmall */
    public final dj2 l = new dj2();
    /** labelMedium */
    public final dj2 n = new dj2();
}
