package unnamed;

/** Stand-in for Compose text library code: FontFamily. Plain: called members only. */
public class TypefaceFamily {
}
