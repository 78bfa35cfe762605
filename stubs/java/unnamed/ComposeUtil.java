/*
 * Stand-in for merged statics of the Compose runtime and the app: mutableStateOf, and the folder
 * picker the screens open to move or label a message or to pick a filter's folder. The picker is
 * built over the composer's emit API: a title, one row per folder (a FolderInfo, or a name) not
 * excluded, picking it calls onPick with the folder's name, and a close row that calls onDismiss.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Set;

import dev.me0w.mailer.R;
import uniffi.mail_ffi.FolderInfo;

public final class ComposeUtil {
    private ComposeUtil() {
    }

    /** mutableStateOf(value). */
    public static StateCell mutableStateOf(Object value) {
        return new StateCell(value);
    }

    /** The folder picker (see the class comment); excluded holds names left out of the list. */
    public static void folderPickerDialog(String title, List folders, Set excluded, Object onPick, Object onDismiss,
            Composer composer, int changed) {
        folderPicker(title, folders, excluded, onPick, onDismiss, composer);
    }

    static void folderPicker(String title, List folders, Set excluded, Object onPick, Object onDismiss,
            Composer composer) {
        composer.startGroup(-1401, null);
        HostView.text(composer, title, null);
        if (folders != null) {
            for (Object item : folders) {
                String name;
                String label;
                if (item instanceof FolderInfo) {
                    FolderInfo folder = (FolderInfo) item;
                    name = folder.getName();
                    String shown = folderTitle(folder, composer.getContext());
                    label = shown != null ? shown : folder.getDisplayName();
                } else if (item instanceof String) {
                    name = (String) item;
                    label = name;
                } else {
                    continue;
                }
                if (excluded != null && excluded.contains(name)) {
                    continue;
                }
                composer.startGroup(-1402, name);
                HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                    ((kotlin.jvm.functions.Function1) onPick).invoke(name);
                    return kotlin.Unit.INSTANCE;
                }, null, label, null);
                composer.endGroupInternal();
            }
        }
        HostView.clickable(composer, onDismiss, null, composer.getContext().getString(android.R.string.cancel), null);
        composer.endGroupInternal();
    }

    /** The shown name of a folder with a known role (the inbox), else null. */
    static String folderTitle(FolderInfo folder, Context context) {
        String role = folder.getRole();
        if (role != null && role.equalsIgnoreCase("inbox")) {
            return context.getString(R.string.inbox);
        }
        return null;
    }
}
