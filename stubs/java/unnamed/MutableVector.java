/*
 * Stand-in for the Compose runtime's MutableVector under its readable name (see gd1).
 */
package unnamed;

public class MutableVector extends gd1 {
    public MutableVector(Object[] content) {
        super(content);
    }
}
