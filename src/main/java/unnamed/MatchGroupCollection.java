/*
 * Read-only collection view over either regex match groups or a GroupMap's values, chosen by kind.
 * Size, membership, emptiness and iteration each switch on kind, while get works only for the
 * matcher source.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.Sequence;

/**
 * Kind 0: the capture groups of a {@link Matcher} result, group 0 being the whole
 * match. Otherwise: the values of a {@link GroupMap}.
 */
public final class MatchGroupCollection extends AbstractCollection {
    public final byte kind;
    public final Object source;

    public MatchGroupCollection(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                // Group 0 is counted too, so a pattern with two capture groups gives a size of 3.
                return ((MatcherHolder) this.source).matcher.groupCount() + 1;
            default:
                return ((GroupMap) this.source).count;
        }
    }

    public MatchGroup get(int n) {
        Matcher matcher = ((MatcherHolder) this.source).matcher;
        IntRange range = RangesKt.until(matcher.start(n), matcher.end(n));
        // A group that took no part in the match has start -1, so its range starts below zero and
        // null is returned.
        if (range.getFirst() >= 0) {
            return new MatchGroup(Objects.requireNonNull(matcher.group(n)), range);
        }
        return null;
    }

    @Override
    public final boolean contains(Object o) {
        switch (this.kind) {
            case 0:
                // Non-null values of another type are rejected before the cast, while null still
                // reaches the superclass check.
                if (o != null && !(o instanceof MatchGroup)) {
                    return false;
                }
                return super.contains((MatchGroup) o);
            default:
                return ((GroupMap) this.source).containsValue(o);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Never empty, because group 0 always exists.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int n = 0;
        switch (this.kind) {
            case 0: {
                int last = size() - 1;
                // Indices 0 through size - 1 are turned into a sequence and wrapped with the
                // mapper for iteration.
                IntRange range = new IntRange(0, last);
                Sequence sequence = CollectionsKt.asSequence(range);
                MatchGroupCollectionMapper mapper = new MatchGroupCollectionMapper(this, (byte) 7);
                MappedSequence mapped = new MappedSequence(sequence, mapper, (byte) 2);
                return new MappedIterator(mapped);
            }
            default: {
                TrieNode root = ((GroupMap) this.source).root;
                // The map iterator starts at the trie root with a buffer of eight value entries.
                MapEntry[] array = new MapEntry[8];
                for (; n < 8; n++) {
                    array[n] = new ValueEntry((byte) 2);
                }
                return new MapIterator(root, array);
            }
        }
    }
}
