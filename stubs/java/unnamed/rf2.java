package unnamed;

/** Stand-in for Compose UI library code: the text context-menu scope passed to a composable lambda. Plain: called members only. */
public class rf2 extends pg {
}
