/*
 * Stand-in for the map of scope entries by key an owner keeps.
 */
package unnamed;

import java.util.HashMap;

public class ScopeMap extends HashMap<Object, Object> {
}
