/*
 * Stand-in for the Compose runtime's Composer under the name one file gives it (the shrinker left
 * it beside the back handler). It is the most derived composer name, so the host creates this
 * class and every composer name the files cast to fits it.
 */
package unnamed;

import android.content.Context;

public class PredictiveBackHandler extends ComposerCore {
    public PredictiveBackHandler(Context context, Runnable invalidate) {
        super(context, invalidate);
    }
}
