package unnamed;

/** Stand-in for Compose UI library code: colors parameter of material selector widget. Plain: called members only. */
public class ColorSpec {
}
