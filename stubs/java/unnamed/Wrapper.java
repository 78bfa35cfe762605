package unnamed;

/** Stand-in for Compose graphics library code: the Canvas argument of a draw lambda. Nothing is drawn here. Plain: called members only. */
public class Wrapper {
}
