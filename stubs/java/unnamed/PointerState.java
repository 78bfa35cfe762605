package unnamed;

/** Stand-in for Compose foundation library code: the pointer / context menu interaction state. Plain: called members only. */
public class PointerState {
}
