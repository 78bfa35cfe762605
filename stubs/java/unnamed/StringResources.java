package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.Collections;
import java.util.Set;


/**
 * Stand-in for library code: R8-merged statics (stringResource, pluralStringResource, the saved
 * state owner of a view, an emoji set, a cached arrow icon, the material selector). The selector
 * (a switch or checkbox) shows as an android CheckBox whose click calls onChange with the new
 * checked value. Plain: called members only.
 */
public final class StringResources {
    /** The cached arrow icon (built by the caller on first use). */
    public static VectorIcon a;

    private StringResources() {
    }

    static Resources resources(Composer composer) {
        Object context = composer.j(y5.b);
        Context c = context instanceof Context ? (Context) context : composer.getContext();
        return c.getResources();
    }

    /** stringResource(id) */
    public static String Y(int id, Composer composer) {
        return resources(composer).getString(id);
    }

    public static String string(int id, Composer composer) {
        return Y(id, composer);
    }

    public static String stringResource(int id, Composer composer) {
        return Y(id, composer);
    }

    public static String resolve(int id, Composer composer) {
        return Y(id, composer);
    }

    /** stringResource(id, formatArgs) */
    public static String format(int id, Object[] args, Composer composer) {
        return resources(composer).getString(id, args);
    }

    /** pluralStringResource(id, count, formatArgs) */
    public static String quantityString(int id, int count, Object[] args, Composer composer) {
        return resources(composer).getQuantityString(id, count, args);
    }

    /** findViewTreeSavedStateRegistryOwner: walks up the view tree for the tagged owner. */
    public static Object findSavedStateOwner(View view) {
        // The id the app tags its window with (R.id.view_tree_saved_state_registry_owner).
        int key = view.getResources().getIdentifier("view_tree_saved_state_registry_owner", "id",
                view.getContext().getPackageName());
        if (key == 0) {
            return null;
        }
        Object current = view;
        while (current instanceof View) {
            Object owner = ((View) current).getTag(key);
            if (owner != null) {
                return owner;
            }
            current = ((View) current).getParent();
        }
        return null;
    }

    /** The emoji set of older platforms: none known here. */
    public static Set legacySet() {
        return Collections.emptySet();
    }

    /**
     * The material selector (switch / checkbox): shows as a CheckBox; a click calls onChange with
     * the new checked value.
     */
    public static void composeSelector(Object modifier, Object strip, Object shape, Object colors, Object content,
            Object enabled, boolean selected, Object style, Object onChange, Composer composer, int changed,
            int defaults) {
        emitCheck(composer, selected, onChange, !(enabled instanceof Boolean) || (Boolean) enabled);
    }

    /** Shows a CheckBox with checked state; a click calls onCheckedChange (a kotlin Function1) with the new value. */
    public static void emitCheck(Composer composer, boolean checked, Object onCheckedChange, boolean enabled) {
        HostView.toggle(composer, false, checked, enabled ? onCheckedChange : null, null, null);
    }
}
