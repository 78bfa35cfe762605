package unnamed;

/** Stand-in for Compose UI library code: BoxWithConstraintsScopeImpl. Plain: called members only. */
public class ConstrainedScope {
    public ConstrainedScope(SlotMeasureScope p0, Object p1) { }
}
