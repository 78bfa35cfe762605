package unnamed;

/** Stand-in for Compose UI library code: the nested-scroll modifier node of pull to refresh (connection, dispatcher). Plain: no scroll is dispatched to it. */
public class EffectJob extends AttachableNode {
    public final Object connection;
    public final Object dispatcher;

    public EffectJob(Object connection, Object dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }
}
