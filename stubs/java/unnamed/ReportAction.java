/*
 * Stand-in for the Compose runtime's lambda that describes where a remember observer failed, for
 * the error reported through handler.
 */
package unnamed;

public final class ReportAction implements kotlin.jvm.functions.Function0<Object> {
    public final Object handler;
    public final Object observer;
    public final byte kind;

    public ReportAction(Object handler, Object observer, byte kind) {
        this.handler = handler;
        this.observer = observer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return "remember observer " + observer;
    }
}
