package unnamed;

import android.view.View;

/** Stand-in for Compose UI library code: the attach-state listener of a compose view's disposal strategy. Plain: nothing to dispose on detach here. */
public class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
