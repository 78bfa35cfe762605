package unnamed;

/**
 * R8-merged statics. Library members (stand-ins): the padding modifiers of Compose foundation
 * (A all sides, B horizontal/vertical, C horizontal/vertical with defaults, D each side, E each
 * side with defaults; nothing is measured, so each gives its modifier back) and Kotlin collection
 * helpers (p buildList's builder, h its build). App members: the composable lambdas of the
 * attachment warning dialog (g icon, h title) and of the invite's change-answer button (i).
 */
public class Paddings {
    /** Attachment warning dialog: the icon (drawn, so nothing to show). */
    public static final uq g = new uq(-1318245311, false, (cj0) (composer, changed) -> kotlin.Unit.INSTANCE);

    /** Attachment warning dialog: the title. */
    public static final uq h = new uq(-1318245312, false, (cj0) (composer, changed) -> {
        HostView.text((uj0) composer, "Open this attachment?", null);
        return kotlin.Unit.INSTANCE;
    });

    /** Invite answered: the button that lets the answer be changed. */
    public static final uq i = new uq(-1318245313, false, (cj0) (composer, changed) -> {
        HostView.text((uj0) composer, "Change", null);
        return kotlin.Unit.INSTANCE;
    });

    public static Modifier A(Object modifier, float all) {
        return la1.of(modifier);
    }

    public static Modifier B(Object modifier, float horizontal, float vertical) {
        return la1.of(modifier);
    }

    public static Modifier C(Object modifier, float horizontal, float vertical, int defaults) {
        return la1.of(modifier);
    }

    public static Modifier D(Object modifier, float start, float top, float end, float bottom) {
        return la1.of(modifier);
    }

    public static Modifier E(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return la1.of(modifier);
    }

    /** The builder of buildList. */
    public static b21 p() {
        return new b21();
    }

    /** buildList's build: the built list. */
    public static b21 h(b21 builder) {
        return builder;
    }
}
