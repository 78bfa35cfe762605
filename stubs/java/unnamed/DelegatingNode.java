package unnamed;

/** Stand-in for Compose UI library code: DelegatingNode (s heads its delegates). Plain: called members only. */
public class DelegatingNode extends na1 {
    /** the first delegate */
    public na1 s;
}
