package unnamed;

/** Stand-in for Compose UI library code: compose-internal state launched with two undispatched child coroutines. Plain: called members only. */
public class gq1 {
}
