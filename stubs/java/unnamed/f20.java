package unnamed;

/** Stand-in for Compose UI library code: Density for text field handles. Plain: called members only. */
public class f20 {
}
