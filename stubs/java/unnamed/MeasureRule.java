package unnamed;

/** Stand-in for Compose UI library code: compose ui MeasurePolicy (box policy). Plain: called members only. */
public class MeasureRule {
}
