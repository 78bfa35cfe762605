package unnamed;

/** Stand-in for Compose UI library code: Shape (obfuscated name; a ShapeSpec). Plain: called members only. */
public interface v52 extends ShapeSpec {
}
