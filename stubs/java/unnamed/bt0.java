// Stands in for library code that R8 merged under one name: the stdlib's Intrinsics.areEqual and
// closeFinally, kotlinx.coroutines' delay, and from Compose the current composite key hash, an
// easing and Material's AlertDialog.
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stands in for library code that R8 merged under one name: the stdlib's Intrinsics.areEqual and
 * closeFinally, kotlinx.coroutines' delay, and from Compose the current composite key hash, an
 * easing and Material's AlertDialog. The dialog shows its parts in order (icon, title, text,
 * dismiss button, confirm button); as with all stand-ins there is no window and no outside tap.
 */
public final class bt0 {
    /** The easing of the swipe-dismiss animation (FastOutSlowInEasing); easings show nothing here. */
    public static final Object w = new Object();

    private bt0() {
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** closeFinally: closes, adding a failure while closing to the cause when there is one. */
    public static void k(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** delay(timeMillis), called with the caller's continuation. */
    public static Object o(long timeMillis, Object continuation) {
        return Coroutines.delay(timeMillis, continuation);
    }

    /** currentCompositeKeyHash */
    public static long t(Object composer) {
        return ((Composer) composer).T;
    }

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
     * shape, containerColor, iconContentColor, titleContentColor, textContentColor, properties).
     */
    public static void alertDialog(Function0<Object> onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, Object properties, Composer composer, int changed, int changed1) {
        show(icon, composer);
        show(title, composer);
        show(text, composer);
        show(dismissButton, composer);
        show(confirmButton, composer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void show(Object content, Composer composer) {
        if (content != null) {
            ((Function2) content).invoke(composer, 0);
        }
    }
}
