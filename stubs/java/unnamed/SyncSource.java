package unnamed;

/** Stand-in for Compose foundation library code: the captured gesture state of a restricted pointer lambda. Plain: called members only. */
public class SyncSource {
}
