package unnamed;

/** Stand-in for Compose foundation library code: rememberLazyListState / rememberScrollState. Plain: called members only. */
public final class xz0 {
    private xz0() {
    }

    /** rememberLazyListState(firstVisibleItemIndex, ...) with the defaults mask. */
    public static wz0 a(int initial, int defaults, Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof wz0)) {
            state = new wz0(initial);
            composer.updateRememberedValue(state);
        }
        return (wz0) state;
    }
}
