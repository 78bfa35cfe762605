package unnamed;

/** Stand-in for Compose graphics library code: a Path (wrapped in a GenericOutline). Plain: called members only. */
public class PathData {
}
