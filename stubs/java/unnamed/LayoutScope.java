package unnamed;

/** Stand-in for Compose UI library code: RowScope/ColumnScope receiver. Plain: called members only. */
public class LayoutScope {
}
