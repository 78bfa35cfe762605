// Stand-in for emoji2 EmojiMetadata: an emoji's code points, read by index.
package unnamed;

public class TrieKey {
    public final int[] codePoints;

    public TrieKey(int[] codePoints) {
        this.codePoints = codePoints;
    }

    public final int indexAt(int index) {
        return codePoints[index];
    }

    public final int getCodepointsLength() {
        return codePoints.length;
    }
}
