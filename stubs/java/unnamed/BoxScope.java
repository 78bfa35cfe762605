package unnamed;

/** Stand-in for Compose UI library code: BoxScope receiver. Plain: called members only. */
public class BoxScope {
}
