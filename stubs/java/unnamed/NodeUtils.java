package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI library code: DelegatableNode helpers (observeReads, requireOwner,
 * coordinator size). Plain: called members only. It also holds the node and click helpers of the
 * stand-ins written under this layer's names, each handing on to the one implementation in
 * ComposeNodeKey (the node keeps its modifier) and HostView (what is shown, and which click runs):
 * - setModifier(node, modifier): what a modifier setter does to a node.
 * - enclosingClick(composer) / enclosingLongClick(composer): the click in force here.
 * - clickable(composer, onClick, onLongClick, scope, content): content composed with its views
 *   running onClick (buttons, menu items, tabs).
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Gives node its modifier (a ComposeNodeKey keeps it; its click then runs in the views inside it). */
    public static void setModifier(Object node, Object modifier) {
        if (node instanceof ComposeNodeKey) {
            ((ComposeNodeKey) node).setModifier(modifier);
        }
    }

    /** The modifier last given to node, or null. */
    public static oa1 modifierOf(Object node) {
        Object modifier = node instanceof ComposeNodeKey ? ((ComposeNodeKey) node).modifier : null;
        return modifier instanceof oa1 ? (oa1) modifier : null;
    }

    /** The click in force here (of the innermost enclosing clickable node or button), or null. */
    public static Function0<?> enclosingClick(Composer composer) {
        Object click = HostView.enclosingClick(composer)[0];
        return click instanceof Function0 ? (Function0<?>) click : null;
    }

    /** The long click that goes with enclosingClick, or null. */
    public static Function0<?> enclosingLongClick(Composer composer) {
        Object click = HostView.enclosingClick(composer)[1];
        return click instanceof Function0 ? (Function0<?>) click : null;
    }

    /**
     * Composes content (a composable lambda taking the composer and changed flags, or scope,
     * composer and changed flags) with its views running onClick and onLongClick.
     */
    public static void clickable(Composer composer, Function0<?> onClick, Function0<?> onLongClick, Object scope,
            Object content) {
        if (scope != null) {
            HostView.clickable(composer, onClick, onLongClick, null, content, scope);
        } else {
            HostView.clickable(composer, onClick, onLongClick, null, content);
        }
    }

    /** Runs a composable lambda: (composer, changed) or (scope, composer, changed). */
    public static void invokeContent(Object content, Object scope, Composer composer) {
        if (content != null) {
            HostView.content(content, composer, scope);
        }
    }

    /** The item scope handed to lazy item content. */
    private static ItemScope itemScope;

    /** Runs a lazy item's content: (scope, index, composer, changed), (scope, composer, changed) or (composer, changed). */
    public static void invokeItem(Object content, int index, Composer composer) {
        if (itemScope == null) {
            itemScope = new ItemScope();
        }
        if (content instanceof kotlin.jvm.functions.Function4 && !(content instanceof kotlin.jvm.functions.Function2)) {
            HostView.invoke(content, itemScope, index, composer, 0);
        } else {
            invokeContent(content, itemScope, composer);
        }
    }

    // ---- DelegatableNode helpers ----

    /** observeReads: runs the block now (reads are not tracked per node here). */
    public static void observeReads(Object node, Object block) {
        if (block instanceof Function0) {
            ((Function0<?>) block).invoke();
        } else if (block instanceof Runnable) {
            ((Runnable) block).run();
        }
    }

    /** requireOwner: the owner of the node's layout node. */
    public static Object requireOwner(Object node) {
        return OwnerLookup.requireOwner(node);
    }

    /** IntSize to Size (packed). */
    public static long toSize(long intSize) {
        return SizeConversions.N(intSize);
    }

    /** IntSize to Size (packed), from a boxed size. */
    public static long toSize(Object intSize) {
        return SizeConversions.N(intSize);
    }

    /** The rows of a layout from an offset: nothing is laid out here, so none. */
    public static List collectRows(Object layout, Object from, int offset, Object to) {
        return Collections.emptyList();
    }
}
