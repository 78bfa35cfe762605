package unnamed;

import android.view.View;

/** Stand-in for Compose UI library code: AndroidCompositionLocals (LocalView): by default a view of the composing host's context. */
public class AndroidLocals {
    public static final k70 localView = new k70((ni0) () -> new View(uj0.current().getContext()));
}
