package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation library code: an item of the text context menu (process text). Plain: the text context menu is not shown. */
public class k10 {
    public static void c(pg updater, gf2 payload, Function0<Object> action, Composer composer, int changed) {
    }
}
