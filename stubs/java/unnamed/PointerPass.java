package unnamed;

/** Stand-in for Compose UI library code: PointerEventPass. Plain: called members only. */
public enum PointerPass {
    Initial, Main, Final
}
