package unnamed;

/** Stand-in for Compose UI library code: text field dead-key combiner (DeadKeyCombiner). Plain: called members only. */
public class KeyCombiner {
}
