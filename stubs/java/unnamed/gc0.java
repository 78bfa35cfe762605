package unnamed;

/** Stand-in for Compose UI library code: animation spec/easing passed to float animate. Plain: called members only. */
public class gc0 {
}
