/*
 * Stand-in for a set of item keys an item callback skips.
 */
package unnamed;

import java.util.Set;

public class SelectionState {
    public final Set set;

    public SelectionState(Set set) {
        this.set = set;
    }
}
