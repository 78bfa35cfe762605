package unnamed;

public final class AcceptAllFilter extends ContextDispatcher {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final DispatchPolicy policy = s30.a;

    /**
     * Accepts every context. The argument and policy are only null-checked.
     */
    @Override
    public final boolean accept(ContextSet context) {
        context.getClass();
        policy.getClass();
        return !false;
    }
}
