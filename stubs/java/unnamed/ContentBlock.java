package unnamed;

/** Stand-in for Compose UI library code: ContextMenu colors/content parameter. Plain: called members only. */
public class ContentBlock {
}
