package unnamed;

import dev.me0w.mailer.R;

import kotlin.jvm.functions.Function3;

/**
 * R8 merged library factories (kotlinx.coroutines' MutableStateFlow(value), Compose's
 * mutableStateOf and Modifier.clip) with two of the app's own composable lambdas into this class.
 * The library members are stand-ins.
 */
public final class StateFlows {
    /** The label of the Delete button of the filter editor. */
    public static final ComposableLambda filterDeleteLabel = new ComposableLambda(-1118207493, false, new DeleteLabel());

    /** The label of the Delete button of the signature editor. */
    public static final ComposableLambda signatureDeleteLabel = new ComposableLambda(1531236416, false, new DeleteLabel());

    private StateFlows() {
    }

    /** MutableStateFlow(value) as the activity holds it: a state whose emit sets the value. */
    public static StateCell create(Object value) {
        return MutableStateFactory.create(value);
    }

    /** MutableStateFlow(value). */
    public static MutableValueFlow mutableStateOf(Object value) {
        return new MutableValueFlow(value);
    }

    /** Modifier.clip(shape); drawing shows nothing in the stand-ins, so the modifier is passed on. */
    public static Modifier clipTo(oa1 modifier, Object shape) {
        return Modifier.join(modifier, null);
    }

    /** (row scope, composer, changed): the text "Delete". */
    private static final class DeleteLabel implements Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                TextKt.b(v80.Y(R.string.action_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
