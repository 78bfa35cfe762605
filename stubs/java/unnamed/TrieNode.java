/*
 * Stand-in for a node of the Compose runtime's persistent hash map: its keys and values side by
 * side in one buffer (key at 2i, value at 2i + 1). One node holds the whole map here.
 */
package unnamed;

public class TrieNode {
    public final Object[] buffer;

    public TrieNode(Object[] buffer) {
        this.buffer = buffer;
    }
}
