/*
 * Stand-in for the Compose runtime's set of recompose scopes collected on slot removal.
 */
package unnamed;

import java.util.LinkedHashSet;

public class ScopeSet extends LinkedHashSet<SessionEvent> {
}
