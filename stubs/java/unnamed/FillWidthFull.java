package unnamed;

/** Stand-in for Compose foundation library code: the shared layout scope instance (RowScopeInstance). */
public class FillWidthFull {
    public static final FillWidthFull scope = new FillWidthFull();
}
