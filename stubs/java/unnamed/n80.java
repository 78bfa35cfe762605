/*
 * Stand-in for merged statics of the Compose runtime and the app (obfuscated name): mutableStateOf
 * (F), the continuation interception the coroutines use (E), two icons (A), and the screens' text
 * field, folder picker dialog and folder title (w), built over the composer's emit API.
 */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import uniffi.mail_ffi.FolderInfo;

public final class n80 {
    private n80() {
    }

    /** mutableStateOf(value). */
    public static StateCell F(Object value) {
        return new StateCell(value);
    }

    /** The continuation, intercepted by its context's dispatcher. */
    public static Continuation E(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof Continuation) {
            return Continuation.of(((Continuation) continuation).intercepted());
        }
        return Continuation.of(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation));
    }

    /** The "expand" icon (icons show nothing here). */
    public static do0 A() {
        return ICON_EXPAND;
    }

    static final do0 ICON_EXPAND = new do0();

    /**
     * A text field: an EditText showing text whose edits call onValueChange with the new text
     * (HostView.textField). Its keyboard action (KeyboardActions, the search key) runs when the field's
     * editor action key is pressed. The other arguments (styling, keyboard options, colours) show
     * nothing.
     */
    public static void textField(String text, yi0 onValueChange, Object modifier, boolean readOnly, Object textStyle,
            Object label, Object placeholder, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        android.widget.EditText field = HostView.textField(composer, text, onValueChange, modifier, null);
        Object action = keyboardActions instanceof KeyboardActions ? ((KeyboardActions) keyboardActions).onDone : null;
        if (field != null && action != null) {
            field.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            field.setOnEditorActionListener((view, actionId, event) -> {
                HostView.invoke(action, (Object) null);
                return true;
            });
        }
    }

    /**
     * The folder picker dialog (ComposeUtil.folderPickerDialog): title, one row per folder not
     * named in current (the message's own folder and labels), picking a row calls onPick with the
     * folder's name, and a close row calls onDismiss.
     */
    public static void folderPicker(String title, List folders, Set current, yi0 onPick, Function0<Object> onDismiss, Composer composer,
            int changed) {
        ComposeUtil.folderPicker(title, folders, current, onPick, onDismiss, composer);
    }

    /**
     * The title to show for a folder: the translated name of a folder with a known role (the
     * inbox), else null (the caller then falls back to its own rules).
     */
    public static String w(FolderInfo folder, Composer composer) {
        composer.startGroup(-1302, null);
        String title = ComposeUtil.folderTitle(folder, composer.getContext());
        composer.endGroupInternal();
        return title;
    }
}
