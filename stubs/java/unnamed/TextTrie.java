// Stand-in for the emoji2 emoji trie: emoji strings indexed by code point.
package unnamed;

public final class TextTrie {
    public Object scheduler;
    public ValueResult result;
    public Options options;
    public final SparseTrieNode root = new SparseTrieNode(1024);

    /** Adds text[start, end) as one emoji; the flags and handle travel with it unread. */
    public final void add(String text, int start, int end, int flags, boolean exclusion, Object handle) {
        int[] codePoints = text.substring(start, end).codePoints().toArray();
        if (codePoints.length == 0) return;
        root.insert(new TrieKey(codePoints), 0, codePoints.length - 1);
    }
}
