package unnamed;

/** Stand-in for Compose UI library code: Modifier.semantics. No semantics are kept: the chain is returned as it is. Plain: called members only. */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static oa1 semantics(oa1 modifier, boolean mergeDescendants, yi0 properties) {
        return modifier;
    }
}
