package unnamed;

import android.content.Context;

/**
 * Stand-in for Compose UI library code: AndroidCompositionLocals (LocalContext, LocalResources).
 * Unless a host provides them, they give the context of the composer of the running pass.
 * Plain: called members only.
 */
public final class y5 {
    /** LocalContext */
    public static final k70 b = new k70(null) {
        @Override
        public synchronized Object defaultValue() {
            return context();
        }
    };
    /** LocalResources */
    public static final k70 c = new k70(null) {
        @Override
        public synchronized Object defaultValue() {
            Context context = context();
            return context != null ? context.getResources() : null;
        }
    };

    private y5() {
    }

    static Context context() {
        Composer composer = Composer.current();
        return composer != null ? composer.getContext() : null;
    }
}
