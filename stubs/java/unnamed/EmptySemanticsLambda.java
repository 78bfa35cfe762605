package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: R8-merged semantics lambdas that clear or hide semantics. Plain: there is no semantics tree. */
public class EmptySemanticsLambda implements Function1<Object, Object> {
    final byte kind;

    public EmptySemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        return kotlin.Unit.INSTANCE;
    }
}
