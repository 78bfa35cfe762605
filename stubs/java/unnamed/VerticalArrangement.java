package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.Vertical (readable name of sd). Plain: called members only. */
public class VerticalArrangement extends sd {
}
