package unnamed;

/** Stand-in for Compose UI library code: content parameter of material selector widget. Plain: called members only. */
public class ContentSpec {
}
