package unnamed;

/** Stand-in for Compose foundation library code: the legacy text field state. Plain: called members only. */
public class qh2 {
}
