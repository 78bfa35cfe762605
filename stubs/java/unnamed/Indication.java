package unnamed;

/** Stand-in for Compose foundation library code: Indication. Nothing is drawn here. Plain: called members only. */
public class Indication {
}
