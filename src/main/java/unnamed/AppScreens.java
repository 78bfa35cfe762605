package unnamed;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

import uniffi.mail_ffi.AttachmentData;
import uniffi.mail_ffi.FolderInfo;
import uniffi.mail_ffi.MailEngine;
import uniffi.mail_ffi.PictureInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged statics. Library members (stand-ins): materializeModifier, the divider
 * (horizontalDivider), the text field's selection handles (selectionToolbarAndHandles) and cursor
 * (textFieldCursorHandle), a clickable card (card): plain, they show only what a person needs (the
 * card's content runs its click). App members: the screen top bar (screenTopBar), a status line
 * (statusLine), the picture viewer (pictureViewer) and the folders screen (foldersScreen).
 */
public class AppScreens {
    /** materializeModifier: composed modifiers resolved for this composer; here the modifier itself. */
    public static Modifier materializeModifier(Composer composer, Object modifier) {
        return la1.of(modifier);
    }

    /** HorizontalDivider(modifier): a line, nothing to show. */
    public static void horizontalDivider(Object modifier, Composer composer, int changed) {
    }

    /** The selection handles of a text field: drawn, nothing to show. */
    public static void selectionToolbarAndHandles(Object textState, boolean show, Composer composer, int changed) {
    }

    /** The cursor of a text field: drawn, nothing to show. */
    public static void textFieldCursorHandle(Object textState, Composer composer, int changed) {
    }

    /** A clickable card (modifier, onClick, content): its content runs onClick. */
    public static void card(Object modifier, Function0<Object> onClick, Object content, Composer composer, int changed, int defaults) {
        HostView.clickable(composer, onClick, null, null, content);
    }

    /** The top bar of a screen: its title (when there is one), a back action and its actions. */
    public static void screenTopBar(String title, Function0<Object> onBack, Object actions, Composer composer, int changed, int defaults) {
        composer.a0(-1571031042);
        if (title != null && !title.isEmpty()) {
            HostView.text(composer, title, null);
        }
        if (onBack != null) {
            HostView.clickable(composer, onBack, null, "Back", null);
        }
        if (actions != null) {
            HostView.content(actions, composer, null);
        }
        composer.p(false);
    }

    /** A status line (loading, an error, a missing body): its text. */
    public static void statusLine(String text, boolean centered, long color, Composer composer, int changed, int defaults) {
        HostView.text(composer, text, null);
    }

    /** The picture viewer: the picture (its bytes from the engine), its name and place, and close. */
    public static void pictureViewer(MailEngine engine, long messageId, List pictures, int index, yi0 onError, Function0<Object> onClose,
            Composer composer, int changed) {
        composer.a0(-1571031043);
        PictureInfo picture = index >= 0 && index < pictures.size() ? (PictureInfo) pictures.get(index) : null;
        HostView.clickable(composer, onClose, null, "Close", null);
        if (picture != null) {
            String name = picture.getFilename() != null ? picture.getFilename() : "";
            HostView.text(composer, name + " (" + (index + 1) + "/" + pictures.size() + ")", null);
            Screen screen = Screen.remember(composer);
            String key = messageId + "/" + picture.getIndex_pVg5ArA();
            if (!key.equals(screen.key)) {
                screen.key = key;
                screen.value.setValue(null);
                call(cont -> engine.attachment_OsBMiQA(messageId, picture.getIndex_pVg5ArA(), cont), screen.value,
                        message -> onError.invoke(message));
            }
            AttachmentData data = (AttachmentData) screen.value.getValue();
            composer.startGroup(-1571031044, null);
            ImageView image = (ImageView) composer.rememberView((kotlin.jvm.functions.Function0<View>) () -> new ImageView(composer.getContext()));
            if (data != null && image.getTag() != data) {
                image.setTag(data);
                image.setImageBitmap(BitmapFactory.decodeByteArray(data.getData(), 0, data.getData().length));
                image.setContentDescription(name);
            }
            composer.emitView(image);
            composer.endGroupInternal();
        }
        composer.p(false);
    }

    /** The folders screen of an account: each folder (rename, delete), a new folder, back. */
    public static void foldersScreen(MailEngine engine, long accountId, Function0<Object> onBack, Composer composer, int changed) {
        composer.a0(-1571031045);
        Screen screen = Screen.remember(composer);
        Runnable reload = () -> call(cont -> engine.folders(accountId, cont), screen.value, screen.error::setValue);
        if (screen.key == null) {
            screen.key = "folders";
            reload.run();
        }
        // a change also reloads the open account's folders, which the menu and the move picker show
        Runnable edited = () -> {
            reload.run();
            ((dev.me0w.mailer.MailerApp) composer.getContext().getApplicationContext()).getState().refreshMessages();
        };
        HostView.clickable(composer, onBack, null, "Back", null);
        HostView.text(composer, "Folders", null);
        String error = (String) screen.error.getValue();
        if (error != null) {
            HostView.text(composer, error, null);
        }
        List<FolderInfo> folders = (List<FolderInfo>) screen.value.getValue();
        String renaming = (String) screen.selected.getValue();
        if (folders != null) {
            for (FolderInfo folder : folders) {
                composer.startGroup(-1571031046, folder.getName());
                HostView.text(composer, folder.getDisplayName(), null);
                if (folder.getName().equals(renaming)) {
                    HostView.textField(composer, (String) screen.text.getValue(),
                            (kotlin.jvm.functions.Function1<Object, Object>) value -> {
                                screen.text.setValue(value);
                                return kotlin.Unit.INSTANCE;
                            }, null, "New name");
                    HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                        String name = ((String) screen.text.getValue()).trim();
                        if (!name.isEmpty()) {
                            screen.selected.setValue(null);
                            call(cont -> engine.renameFolder(accountId, folder.getName(), name, cont), screen.done,
                                    screen.error::setValue, edited);
                        }
                        return kotlin.Unit.INSTANCE;
                    }, null, "Save", null);
                } else if (folder.getRole() == null) {
                    // the server's own folders (inbox, sent, trash, ...) keep their names
                    HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                        screen.text.setValue(folder.getDisplayName());
                        screen.selected.setValue(folder.getName());
                        return kotlin.Unit.INSTANCE;
                    }, null, "Rename", null);
                    HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                        call(cont -> engine.deleteFolder(accountId, folder.getName(), cont), screen.done,
                                screen.error::setValue, edited);
                        return kotlin.Unit.INSTANCE;
                    }, null, "Delete", null);
                }
                composer.endGroupInternal();
            }
        }
        HostView.textField(composer, (String) screen.draft.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
            screen.draft.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, null, "New folder");
        HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
            String name = ((String) screen.draft.getValue()).trim();
            if (!name.isEmpty()) {
                screen.draft.setValue("");
                call(cont -> engine.createFolder(accountId, name, null, cont), screen.done, screen.error::setValue, edited);
            }
            return kotlin.Unit.INSTANCE;
        }, null, "Create", null);
        composer.p(false);
    }

    /** The state of an app screen, kept in the composition: what it loaded, its fields, its error. */
    static final class Screen {
        String key;
        final StateCell value = n80.F(null);
        final StateCell error = n80.F(null);
        final StateCell selected = n80.F(null);
        final StateCell text = n80.F("");
        final StateCell draft = n80.F("");
        final StateCell done = n80.F(null);

        static Screen remember(Composer composer) {
            Object slot = composer.rememberedValue();
            if (!(slot instanceof Screen)) {
                slot = new Screen();
                composer.updateRememberedValue(slot);
            }
            return (Screen) slot;
        }
    }

    /** An engine call: the suspend method of the engine, given the continuation. */
    interface EngineCall {
        Object start(Continuation continuation);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Runs an engine call and puts its result into result on the main thread; a failure's message
     * goes to onError instead. then, when given, runs after a success.
     */
    static void call(EngineCall call, StateCell result, java.util.function.Consumer<Object> onError, Runnable... then) {
        kotlin.coroutines.Continuation<Object> done = new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                MAIN.post(() -> {
                    try {
                        kotlin.ResultKt.throwOnFailure(outcome);
                    } catch (Throwable failure) {
                        onError.accept(failure.getMessage() != null ? failure.getMessage() : failure.toString());
                        return;
                    }
                    result.setValue(outcome);
                    for (Runnable next : then) {
                        next.run();
                    }
                });
            }
        };
        Object outcome;
        try {
            outcome = call.start(Continuation.of(done));
        } catch (Throwable failure) {
            done.resumeWith(kotlin.ResultKt.createFailure(failure));
            return;
        }
        if (outcome != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            done.resumeWith(outcome);
        }
    }
}
