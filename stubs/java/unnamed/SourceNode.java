package unnamed;

/** Stand-in for Compose UI library code: a composition-local consumer node. Plain: called members only. */
public class SourceNode extends na1 {
}
