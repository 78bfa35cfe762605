package unnamed;

import java.util.Collections;
import java.util.Map;

/** Stand-in for Compose animation library code: VisibilityThresholds map. Plain: called members only. */
public final class qr2 {
    public static final Map a = Collections.emptyMap();

    private qr2() {
    }
}
