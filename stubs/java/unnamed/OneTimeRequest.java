// Stand-in for androidx.work OneTimeWorkRequest.
package unnamed;

import java.util.LinkedHashSet;
import java.util.UUID;

public final class OneTimeRequest extends WorkRequestBase {
    public OneTimeRequest(UUID id, WorkSpec spec, LinkedHashSet tags) {
        super(id, spec, tags);
    }
}
