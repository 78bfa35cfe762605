package unnamed;

import android.view.Choreographer;

/** Stand-in for Compose UI library code: AndroidUiFrameClock holding its Choreographer. */
public class ChoreographerHolder {
    public final Choreographer choreographer;

    public ChoreographerHolder(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
