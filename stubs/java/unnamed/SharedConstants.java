package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode setters and alignment constants, plus a coroutine context key. Plain: called members only. */
public final class SharedConstants {
    public static final NodeSetter setModifier = NodeSetter.MODIFIER;
    public static final NodeSetter setMeasurePolicy = NodeSetter.IGNORED;
    public static final NodeSetter setLocals = NodeSetter.IGNORED;
    public static final NodeSetter setCompositeKey = NodeSetter.IGNORED;
    public static final NodeSetter compositeKeyUpdater = NodeSetter.IGNORED;
    public static final HorizontalAlignment startAlignment = NodeConstants.start;
    /** The key of the coroutine exception handler element. */
    public static final kotlin.coroutines.CoroutineContext.Key<?> errorHandlerKey =
            kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private SharedConstants() {
    }
}
