package unnamed;

/** Stand-in for Compose text library code: VisualTransformation (obfuscated name of the field type). Plain: called members only. */
public interface zr2 extends VisualTransformation {
}
