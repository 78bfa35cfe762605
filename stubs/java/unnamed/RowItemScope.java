package unnamed;

/** Stand-in for Compose foundation library code: RowScope receiver of a composable lambda. Plain: called members only. */
public class RowItemScope {
    public static final RowItemScope INSTANCE = new RowItemScope();
}
