package unnamed;

/** Stand-in for Compose UI library code: focus search previous-rect/options (Rect) for moveFocus. Plain: called members only. */
public class FocusRect {
}
