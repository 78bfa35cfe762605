package unnamed;

/** Stand-in for Compose UI library code: gesture/pointer config object for composed pointer modifier. Plain: called members only. */
public class GestureConfig {
}
