package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.Vertical. Plain: called members only. */
public class VerticalArrangement {
}
