// Stand-in for androidx.work WorkSpec, as far as its constraints; the full spec is WorkSpecData.
package unnamed;

import java.util.Collections;

public abstract class TaskSpec extends TraceKey {
    public Constraints constraints = new Constraints(new ContentTriggers(null), NetworkType.NOT_REQUIRED, false, false,
            false, false, -1L, -1L, Collections.emptySet());

    protected TaskSpec(String id) {
        super(id);
    }
}
