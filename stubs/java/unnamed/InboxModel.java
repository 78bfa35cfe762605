package unnamed;

import kotlin.Pair;

/** Stand-in for Compose foundation library code: a text model with a pending launch (text and packed range) and the launcher that starts it (e.g. a text action on a selection). */
public class InboxModel {
    /** Starts a launch for a text and a packed range; a suspend function. */
    public interface Launcher {
        Object start(AnnotatedString text, long range, Object continuation);
    }

    public Launcher launcher;
    Pair pending;

    /** The pending launch (text, range as TextRange), or null. */
    public Pair pendingLaunch() {
        return pending;
    }
}
