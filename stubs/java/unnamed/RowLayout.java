/*
 * Stand-in for the Compose runtime's SlotWriter as composition stack traces walk it: a current
 * offset, anchor positions, and moving the offset.
 */
package unnamed;

public class RowLayout {
    public int offset;

    public int positionOf(Anchor anchor) {
        return anchor.location;
    }

    public void scrollBy(int delta) {
        offset += delta;
    }
}
