package unnamed;

/** Stand-in for Compose UI library code: DelegatingNode (obfuscated; s heads its delegates). Plain: called members only. */
public class t10 extends na1 {
    /** the first delegate */
    public na1 s;
}
