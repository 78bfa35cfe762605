package unnamed;

/** Stand-in for Compose UI library code: BoxScope receiver of badge lambda. Plain: called members only. */
public class BoxItemScope {
}
