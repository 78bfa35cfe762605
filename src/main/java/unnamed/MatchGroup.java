/*
 * Holds matched text with its index range and gives it value semantics.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(final String value, final IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MatchGroup) {
                final MatchGroup matchGroup = (MatchGroup) o;
                // Two groups are equal only when both the text and the range match.
                if (this.value.equals(matchGroup.value)) {
                    return this.range.equals(matchGroup.range);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the value hash times 31 with the range hash, so equal groups hash alike.
        return this.range.hashCode() + this.value.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
