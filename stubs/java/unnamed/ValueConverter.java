package unnamed;

/** Stand-in for Compose animation library code: TwoWayConverter (a value to and from an animation vector). Plain: called members only. */
public class ValueConverter {
}
