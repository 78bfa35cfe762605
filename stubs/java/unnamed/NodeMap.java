/*
 * Stand-in for the composer's pending nodes by group (an int map).
 */
package unnamed;

import java.util.HashMap;

public class NodeMap extends HashMap<Integer, Object> {
}
