package unnamed;

/** Stand-in for Compose UI library code: HitTestResult. Plain: nothing is hit. */
public class EventKind {
}
