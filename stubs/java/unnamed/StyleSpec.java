package unnamed;

/** Stand-in for Compose Material library code: a widget style spec (the default style). Plain: called members only. */
public class StyleSpec {
}
