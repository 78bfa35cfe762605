package unnamed;

/** Stand-in for Compose foundation library code: Arrangement.Vertical. Nothing is arranged here. Plain: called members only. */
public class sd {
}
