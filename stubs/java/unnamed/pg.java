package unnamed;

/** Stand-in for Compose UI library code: the updater type handed to a text process (context) action composable. Plain: called members only. */
public class pg {
}
