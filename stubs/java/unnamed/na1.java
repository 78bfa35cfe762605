package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for Compose UI library code: Modifier.Node (obfuscated). Nothing attaches nodes here;
 * the fields are what callers walk (a node ring of one). Plain: called members only.
 */
public class na1 {
    /** node: the head of this node's chain (itself) */
    public na1 d = this;
    /** kindSet */
    public int f;
    /** aggregateChildKindSet */
    public int g;
    /** parent */
    public na1 h;
    /** child */
    public na1 i;
    /** isAttached */
    public boolean q;
    private CoroutineScope scope;

    /** coroutineScope: runs on the main thread. */
    public CoroutineScope F0() {
        if (scope == null) {
            kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain());
            scope = () -> context;
        }
        return scope;
    }
}
