package unnamed;

/** Stand-in for Compose UI library code: a Modifier.Node holding two callbacks (r, s). Plain: called members only. */
public class tu0 extends na1 {
    public yi0 r;
    public yi0 s;
}
