package unnamed;

import dev.me0w.mailer.R;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged statics. Library members (stand-ins): verticalScroll, rememberScrollState,
 * textButton, and the focus search's child walk (addLayoutNodeChildren, adding a node's children: a stand-in node
 * has none) and pop. App members: the composable lambdas inside the list screen's icon buttons
 * and dialog (each shows its action's name, so a person can find and tap it).
 */
public class MailListLabels {
    /** Digest: leave it. */
    public static final ComposableLambda leaveDigestLabel = label(-1091641729, "Back");
    /** Open the drawer of folders and accounts. */
    public static final ComposableLambda menuLabel = label(-1091641730, "Menu");
    /** Search field placeholder. */
    public static final ComposableLambda searchPlaceholder = label(-1091641731, "Search");
    /** Close the search. */
    public static final ComposableLambda closeSearchLabel = label(-1091641732, "Close search");
    /** Open the search. */
    public static final ComposableLambda openSearchLabel = label(-1091641733, "Search");
    /** Delete confirmation: title. */
    public static final ComposableLambda deleteForeverTitle = label(-1091641734, "Delete forever?");
    /** Delete confirmation: text. */
    public static final ComposableLambda deleteForeverText = label(-1091641735, "The message cannot be restored.");
    /** Selection: clear it. */
    public static final ComposableLambda clearSelectionLabel = label(-1091641736, "Clear selection");
    /** Selection: archive the selected messages. */
    public static final ComposableLambda archiveSelectedLabel = resource(-1091641737, R.string.action_archive);
    /** Selection: delete the selected messages. */
    public static final ComposableLambda deleteSelectedLabel = resource(-1091641738, R.string.action_delete);
    /** Selection: more actions. */
    public static final ComposableLambda moreLabel = label(-1091641739, "More");

    static ComposableLambda label(int key, String text) {
        return new ComposableLambda(key, false, (cj0) (composer, changed) -> {
            HostView.text((Composer) composer, text, null);
            return kotlin.Unit.INSTANCE;
        });
    }

    static ComposableLambda resource(int key, int text) {
        return new ComposableLambda(key, false, (cj0) (composer, changed) -> {
            HostView.text((Composer) composer, ((Composer) composer).getContext().getString(text), null);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Modifier.verticalScroll(state, enabled): scrolling is the host's; the modifier unchanged. */
    public static Modifier verticalScroll(Object modifier, Object state, boolean enabled) {
        return la1.of(modifier);
    }

    /** Modifier.verticalScroll(state): the modifier unchanged. */
    public static Modifier verticalScroll(Object modifier, Object state) {
        return la1.of(modifier);
    }

    /** rememberScrollState(): a state kept in the composition (nothing scrolls it here). */
    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.Empty) {
            state = new Object();
            composer.updateRememberedValue(state);
        }
        return state;
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults). */
    public static void textButton(Function0<Object> onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        HostView.clickable(composer, on ? onClick : null, null, null, content, (Object) null);
    }

    /** Adds the children of node to stack: a stand-in node has none. */
    public static void addLayoutNodeChildren(gd1 stack, na1 node) {
    }

    /** Takes the last entry of pending, or null when there is none. */
    public static na1 pop(gd1 pending) {
        if (pending == null || pending.f == 0) {
            return null;
        }
        return (na1) pending.k(pending.f - 1);
    }
}
