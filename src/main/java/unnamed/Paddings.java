package unnamed;

/**
 * R8-merged statics. Library members (stand-ins): the padding modifiers of Compose foundation
 * (padding: all sides, horizontal/vertical, horizontal/vertical with defaults, each side, each
 * side with defaults; nothing is measured, so each gives its modifier back) and Kotlin collection
 * helpers (createListBuilder: buildList's builder; build: its build). App members: the
 * composable lambdas of the attachment warning dialog (attachmentWarningIcon,
 * attachmentWarningTitle) and of the invite's change-answer button (changeAnswerLabel).
 */
public class Paddings {
    /** Attachment warning dialog: the icon (drawn, so nothing to show). */
    public static final ComposableLambda attachmentWarningIcon = new ComposableLambda(-1318245311, false, (cj0) (composer, changed) -> kotlin.Unit.INSTANCE);

    /** Attachment warning dialog: the title. */
    public static final ComposableLambda attachmentWarningTitle = new ComposableLambda(-1318245312, false, (cj0) (composer, changed) -> {
        HostView.text((Composer) composer, "Open this attachment?", null);
        return kotlin.Unit.INSTANCE;
    });

    /** Invite answered: the button that lets the answer be changed. */
    public static final ComposableLambda changeAnswerLabel = new ComposableLambda(-1318245313, false, (cj0) (composer, changed) -> {
        HostView.text((Composer) composer, "Change", null);
        return kotlin.Unit.INSTANCE;
    });

    public static Modifier padding(Object modifier, float all) {
        return la1.of(modifier);
    }

    public static Modifier padding(Object modifier, float horizontal, float vertical) {
        return la1.of(modifier);
    }

    public static Modifier padding(Object modifier, float horizontal, float vertical, int defaults) {
        return la1.of(modifier);
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom) {
        return la1.of(modifier);
    }

    public static Modifier padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return la1.of(modifier);
    }
}
