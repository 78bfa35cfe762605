/*
 * Stand-in for a composition stack trace: its frames and what follows them.
 */
package unnamed;

import java.util.List;

public class RowResult {
    public final List frames;
    public final Object trailing;

    public RowResult(List frames, Object trailing) {
        this.frames = frames;
        this.trailing = trailing;
    }
}
