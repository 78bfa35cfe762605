package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for library code: R8-merged holder (stringResource, pluralStringResource,
 * rememberSaveable, PullToRefreshBox). The box shows its content; with no gesture to pull, a
 * "Refresh" action above it runs onRefresh.
 * Plain: called members only.
 */
public final class v80 {
    private v80() {
    }

    /** stringResource(id) */
    public static String Y(int id, Composer composer) {
        return StringResources.Y(id, composer);
    }

    /** stringResource(id, formatArgs) */
    public static String Z(int id, Object[] args, Composer composer) {
        return StringResources.format(id, args, composer);
    }

    /** pluralStringResource(id, count, formatArgs) */
    public static String R(int id, int count, Object[] args, Composer composer) {
        return StringResources.quantityString(id, count, args, composer);
    }

    /** rememberSaveable(inputs, init): remembered across passes, made again when an input changed. */
    public static Object T(Object[] inputs, Function0<Object> init, Composer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == Composer.Empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed). */
    public static void pullToRefreshBox(boolean isRefreshing, Function0<Object> onRefresh, Object modifier, Object state, Object contentAlignment,
            Object indicator, Object content, Composer composer, int changed) {
        HostView.clickable(composer, onRefresh, null, isRefreshing ? "Refreshing…" : "Refresh", null);
        NodeUtils.invokeContent(content, zi.a, composer);
    }
}
