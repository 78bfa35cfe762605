package unnamed;

/** Stand-in for Compose Material library code: a style parameter of the selector widget. Plain: called members only. */
public class StripSpec {
}
