package unnamed;

/** Stand-in for Compose UI library code: Alignment.Horizontal. Plain: called members only. */
public class HorizontalAlignment {
}
