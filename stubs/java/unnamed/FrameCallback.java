// Stand-in for the platform Choreographer.FrameCallback as the frame clock names it.
package unnamed;

import android.view.Choreographer;

public interface FrameCallback extends Choreographer.FrameCallback {
}
