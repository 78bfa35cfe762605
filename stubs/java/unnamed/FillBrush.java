package unnamed;

/** Stand-in for Compose UI library code: ColorFilter/brush argument of drawPainter. Plain: called members only. */
public class FillBrush {
}
