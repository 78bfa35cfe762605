package unnamed;

/** Stand-in for Compose UI library code: Modifier.semantics / clearAndSetSemantics. No semantics are kept. Plain: called members only. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(oa1 modifier, boolean mergeDescendants, Object properties) {
        return Modifier.join(modifier, null);
    }

    public static Modifier clearSemantics(oa1 modifier, Object properties) {
        return Modifier.join(modifier, null);
    }
}
