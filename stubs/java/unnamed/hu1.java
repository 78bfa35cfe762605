/*
 * Stand-in for the Compose runtime's restart scope (RecomposeScopeImpl), obfuscated name. The
 * screens store in it a lambda that runs their function again; here the whole host is recomposed
 * instead, so the lambda is kept and invalidate asks the host for a new pass.
 */
package unnamed;

public class hu1 {
    /** The update lambda (composer, changed) that runs the scope's function again. */
    public Object d;
    final Composer composer;

    public hu1(Composer composer) {
        this.composer = composer;
    }

    /** updateScope. */
    public void e(Object block) {
        this.d = block;
    }

    /** Asks the host for a new pass. */
    public void invalidate() {
        composer.invalidateHost();
    }
}
