package unnamed;

/** Stand-in for Compose UI library code: ColumnScope receiver. Plain: called members only. */
public class ColumnItemScope {
}
