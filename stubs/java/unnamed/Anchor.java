/*
 * Stand-in for the Compose runtime's slot table Anchor: a position in the table.
 */
package unnamed;

public class Anchor {
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}
