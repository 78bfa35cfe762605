package unnamed;

/** Stand-in for Compose foundation library code: the scroll/drag scope receiver of a float animation. Plain: called members only. */
public class Scope {
}
