/*
 * Stand-in for merged statics (obfuscated name): the composer's Updater.set (L) and update (I) for
 * layout nodes, Kotlin's Result.throwOnFailure (N), and an icon (s).
 */
package unnamed;

public final class l90 {
    private l90() {
    }

    /** Updater.set: calls setter (a kotlin Function2 of node and value) when value changed. */
    public static void L(Object setter, Composer composer, Object value) {
        composer.setOnNode(setter, value);
    }

    /** Updater.init: applies block (a kotlin Function2 of node and Unit) to a new node. */
    public static void I(Composer composer, Object block) {
        if (composer.S) {
            Object node = composer.currentNode();
            if (node != null && block instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) block).invoke(node, kotlin.Unit.INSTANCE);
            }
        }
    }

    /** Result.throwOnFailure. */
    public static void N(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The "collapse" icon (icons show nothing here). */
    public static do0 s() {
        return ICON_COLLAPSE;
    }

    static final do0 ICON_COLLAPSE = new do0();
}
