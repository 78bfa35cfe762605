package unnamed;

/** Stand-in for Compose UI library code: the graphics DrawStyle (Fill or Stroke). */
public class DrawStyle {
}
