/*
 * Stand-in for the Compose runtime's persistent hash map: a root node and an entry count.
 */
package unnamed;

import java.util.Objects;

public class GroupMap {
    public final TrieNode root;
    public final int count;

    public GroupMap(TrieNode root, int count) {
        this.root = root;
        this.count = count;
    }

    public boolean containsValue(Object value) {
        Object[] buffer = root.buffer;
        for (int i = 1; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], value)) {
                return true;
            }
        }
        return false;
    }
}
