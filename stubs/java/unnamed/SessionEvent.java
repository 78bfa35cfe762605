/*
 * Stand-in for the Compose runtime's RecomposeScopeImpl as slot removal collects it (see hu1). The
 * restart scopes the composer makes are of this class, the most derived scope name.
 */
package unnamed;

public class SessionEvent extends RestartScope {
    public SessionEvent(Composer composer) {
        super(composer);
    }
}
