// Stand-in for the emoji2 EmojiCompat loader state: the instance state, the loaded metadata and the
// trie built from it.
package unnamed;

public final class BroadcastHolder {
    public final BroadcastState store;
    public ValueResult result;
    public TextTrie trie;

    public BroadcastHolder(BroadcastState store) {
        this.store = store;
    }
}
