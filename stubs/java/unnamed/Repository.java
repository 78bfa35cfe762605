package unnamed;

/** Stand-in for Compose UI library code: Modifier interface (a name of Modifier; see oa1). Plain: called members only. */
public interface Repository extends oa1 {
}
