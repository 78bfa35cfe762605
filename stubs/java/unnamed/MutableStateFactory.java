/*
 * Stand-in for merged statics of the Compose runtime (mutableStateOf under several names,
 * rememberUpdatedState) with two helpers the shrinker put beside them: the view tree's lifecycle
 * owner lookup and a shadow modifier (drawing shows nothing, so it gives the modifier back).
 * Instances are the emoji metadata loader's callback (onSuccess with the loaded set, onError).
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import dev.me0w.mailer.R;

public class MutableStateFactory {
    protected MutableStateFactory() {
    }

    /** The loader failed. */
    public void onError(Throwable th) {
    }

    /** The loader produced its result. */
    public void onSuccess(ValueResult valueResult) {
    }

    /** mutableStateOf(value). */
    public static StateCell F(Object value) {
        return new StateCell(value);
    }

    /** mutableStateOf(value). */
    public static StateCell create(Object value) {
        return new StateCell(value);
    }

    /** mutableStateOf(value). */
    public static StateCell mutableOf(Object value) {
        return new StateCell(value);
    }

    /** rememberUpdatedState(value): a remembered state set to value on each pass. */
    public static StateCell O(Object value, Composer composer) {
        Object slot = composer.readSlot();
        StateCell state;
        if (slot instanceof StateCell) {
            state = (StateCell) slot;
        } else {
            state = new StateCell(value);
            composer.writeSlot(state);
        }
        state.setValue(value);
        return state;
    }

    /** findViewTreeLifecycleOwner: the owner tagged on view or its nearest tagged ancestor. */
    public static Object findLifecycleOwner(View view) {
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ((View) current).getParent();
            current = parent;
        }
        return null;
    }

    /** shadow(elevation, shape): shows nothing here, so the modifier is given back. */
    public static <M> M withShadow(M modifier, float elevation, Object shape) {
        return modifier;
    }
}
