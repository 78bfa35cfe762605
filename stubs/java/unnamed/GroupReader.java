/*
 * Stand-in for the Compose runtime's SlotReader as the composer exposes it: the current group's
 * range and parent, and skipping to its end (which keeps what the group held, see Composer).
 */
package unnamed;

public class GroupReader {
    final Composer composer;
    public int groupStart;
    public int groupEnd;
    public int parent = -1;

    public GroupReader(Composer composer) {
        this.composer = composer;
    }

    public void skipToEnd() {
        composer.skipGroupRest();
    }
}
