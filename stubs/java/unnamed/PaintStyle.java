package unnamed;

/** Stand-in for Compose graphics library code: DrawStyle (Fill or Stroke). Plain: called members only. */
public class PaintStyle {
}
