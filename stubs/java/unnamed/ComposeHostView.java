package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

/** Stand-in for Compose UI library code: AbstractComposeView, a view holding a composition. Plain: its views are laid out in a column. */
public class ComposeHostView extends LinearLayout {
    public ComposeHostView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
