// Stands in for the list of states a library queue keeps beside its items.
package unnamed;

import java.util.ArrayList;

/** Stands in for the list of states a library queue keeps beside its items. */
public final class StateList extends ArrayList<Object> {
}
