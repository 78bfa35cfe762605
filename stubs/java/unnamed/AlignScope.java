package unnamed;

/** Stand-in for Compose foundation library code: BoxScopeInstance, the shared BoxScope. Plain: nothing is placed, so align gives the modifier back. */
public class AlignScope {
    public static final AlignScope shared = new AlignScope();

    public Modifier align(Object modifier, Object alignment) {
        return la1.of(modifier);
    }
}
