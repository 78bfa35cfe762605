// Stand-in for the emoji2 loader of the emoji set on API 34 and later. No emoji data ships with this
// project, so the set is empty.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ApiSets {
    private ApiSets() {
    }

    public static Set load() {
        return Collections.emptySet();
    }
}
