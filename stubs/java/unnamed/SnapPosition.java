package unnamed;

/** Stand-in for Compose foundation library code: SnapPosition. Plain: called members only. */
public class SnapPosition {
}
