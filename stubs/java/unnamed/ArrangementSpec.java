package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.Horizontal. Nothing is arranged here. Plain: called members only. */
public class ArrangementSpec {
}
