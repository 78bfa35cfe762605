package unnamed;

import kotlin.jvm.functions.Function0;
import uniffi.mail_ffi.MailEngine;

/** The message pane as the main screen calls it. */
public final class MessageScreens {
    private MessageScreens() {
    }

    /**
     * One message (MailScreens.showMessageDetail): onOpen gets the id of a draft to write (a reply,
     * a forward), onClose leaves the message, onShown is told once the body shows, onFilter gets the
     * rule of a filter to make from the message.
     */
    public static void showMessageDetail(MailEngine engine, MailViewModel state, SessionStore prefs, long id,
            yi0 onOpen, Function0<Object> onClose, Function0<Object> onShown, yi0 onFilter, Composer composer, int changed) {
        MailScreens.showMessageDetail(engine, state, prefs, id, onOpen, onClose, onShown, onFilter, composer, changed);
    }
}
