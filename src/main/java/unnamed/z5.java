package unnamed;

/** The same lambda class as ComposeLambda, under its other name. */
public final class z5 extends ComposeLambda {
    public z5(Object first, Object second, byte tag) {
        super(first, second, tag);
    }

    public z5(byte tag, int arity, Object first, Object second) {
        super(tag, arity, first, second);
    }
}
