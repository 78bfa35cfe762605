package unnamed;

import android.content.Context;

/** Stand-in for Compose foundation library code: the text toolbar (context menu with text classification actions). No toolbar is shown here. Plain: called members only. */
public final class TextToolbars {
    private TextToolbars() {
    }

    public static void show(ScopeArgs args, Context context, boolean focused, String text, SelectionRange selection,
            Object actions, Object onAction) {
    }
}
