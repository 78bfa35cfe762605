package unnamed;

/** Stand-in for Compose foundation library code: BoxScopeInstance (align, matchParentSize). Plain: called members only. */
public class zi {
    public static final zi a = new zi();

    /** align(modifier, alignment) */
    public oa1 a(oa1 modifier, Object alignment) {
        return modifier;
    }

    /** matchParentSize() on the empty modifier. */
    public oa1 b() {
        return SpacerSize.d;
    }
}
