package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose UI library code: the Modifier interface (obfuscated name). Plain: called
 * members only.
 *
 * How the UI stand-ins represent a modifier (every modifier name follows this): a modifier is a
 * chain of elements. g (Modifier.then) joins two chains, elements(out) adds a chain's elements to
 * out, outermost first (an empty modifier adds none). Every concrete modifier implements the
 * readable Modifier, which extends every other modifier name, so one value passes under all of
 * them. An element that carries a click handler (clickable, combined clickable, button, menu item,
 * tab, selectable, toggleable) answers it from clickAction() and its long click from
 * longClickAction(); Modifier.clickable(modifier, onClick, onLongClick) adds such an element.
 *
 * Nodes: a layout node (ComposeNodeKey) keeps the modifier its setter gives it; the texts, fields
 * and icons shown inside an open node whose chain carries a click run it (HostView shows them and
 * finds the click in force; NodeUtils and Texts hand on to it under this layer's names).
 */
public interface oa1 {

    /** Modifier.then: this chain followed by other. */
    default oa1 g(oa1 other) {
        return Modifier.join(this, other);
    }

    /** Adds this modifier's elements to out, outermost first. */
    default void elements(List<oa1> out) {
        out.add(this);
    }

    /** The click handler this element carries, or null. */
    default Function0<?> clickAction() {
        return null;
    }

    /** The long-click handler this element carries, or null. */
    default Function0<?> longClickAction() {
        return null;
    }

    /** The elements of a modifier chain, outermost first; empty for null. */
    static List<oa1> elementsOf(oa1 modifier) {
        List<oa1> out = new ArrayList<>();
        if (modifier != null) {
            modifier.elements(out);
        }
        return out;
    }

    /** The first click handler in the chain, or null when the chain has none. */
    static Function0<?> clickOf(oa1 modifier) {
        for (oa1 element : elementsOf(modifier)) {
            Function0<?> action = element.clickAction();
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    /** The first long-click handler in the chain, or null when the chain has none. */
    static Function0<?> longClickOf(oa1 modifier) {
        for (oa1 element : elementsOf(modifier)) {
            Function0<?> action = element.longClickAction();
            if (action != null) {
                return action;
            }
        }
        return null;
    }
}
