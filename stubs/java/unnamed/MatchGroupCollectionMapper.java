// Stands in for the stdlib's lambda of MatcherMatchResult.groups: a group index to its MatchGroup.
package unnamed;

/** Stands in for the stdlib's lambda of MatcherMatchResult.groups: a group index to its MatchGroup. */
public final class MatchGroupCollectionMapper implements yi0 {
    private final MatchGroupCollection groups;

    public MatchGroupCollectionMapper(MatchGroupCollection groups, byte kind) {
        this.groups = groups;
    }

    @Override
    public Object g(Object index) {
        return groups.get((Integer) index);
    }
}
