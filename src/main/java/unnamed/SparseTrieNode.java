/*
 * A trie node whose children are keyed by the int the key gives at each level. An entry is stored
 * on the node reached at its target level.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTrieNode {
    public final SparseArray children;
    public TrieKey value;

    public SparseTrieNode(int initialCapacity) {
        this.children = new SparseArray<>(initialCapacity);
    }

    /**
     * Missing children are created with capacity 1. Starting at level 0 with targetLevel 2, the
     * entry lands three nodes down and replaces any value already stored there.
     */
    public final void insert(TrieKey entry, int level, int targetLevel) {
        SparseArray map = this.children;
        int key = entry.indexAt(level);
        SparseTrieNode pr = (SparseTrieNode) map.get(key);
        if (pr == null) {
            pr = new SparseTrieNode(1);
            map.put(entry.indexAt(level), pr);
        }

        if (targetLevel > level) {
            pr.insert(entry, level + 1, targetLevel);
        } else {
            pr.value = entry;
        }
    }
}
