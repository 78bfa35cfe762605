package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: AndroidCompositionLocals (LocalView): by default a view of the composing host's context. */
public class AndroidLocals {
    public static final k70 localView = new k70((Function0<Object>) () -> new View(Composer.current().getContext()));
}
