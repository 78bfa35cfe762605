package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose material library code: ModalBottomSheet(onDismissRequest, modifier,
 * sheetState, sheetMaxWidth, ..., content). Plain: the sheet's content is shown in place, with a
 * close action that runs onDismissRequest.
 */
public class ha1 {
    public static void a(Function0<Object> onDismissRequest, Object modifier, Object sheetState, float sheetMaxWidth,
            boolean gesturesEnabled, Object shape, long containerColor, long contentColor, long tonalElevation,
            Object scrimColor, Object dragHandle, Object windowInsets, Object content, Composer composer, int changed) {
        composer.a0(-1047093541);
        HostView.content(content, composer, null);
        HostView.clickable(composer, onDismissRequest, null, "Close", null);
        composer.p(false);
    }
}
