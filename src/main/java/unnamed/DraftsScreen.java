package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.DraftSummary;
import uniffi.mail_ffi.MailEngine;

/**
 * R8-merged statics. Library members (stand-ins): backHandler, animatedVisibility (in a column and
 * plain), the tab row's container (tabRow) and the lazily built icon cache (dateRange): plain,
 * content is shown while visible, nothing animates. App member: the drafts screen (draftsScreen).
 */
public class DraftsScreen {
    /** The invite icon, built once on first use. */
    public static do0 dateRange;

    /** BackHandler(enabled, onBack). */
    public static void backHandler(boolean enabled, Function0<Object> onBack, Composer composer, int changed, int defaults) {
        BackHandlers.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed) {
        composer.a0(-1253223051);
        if (visible) {
            HostView.content(content, composer, null);
        }
        composer.p(false);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content). */
    public static void animatedVisibility(boolean visible, Object modifier, Object enter, Object exit, String label, Object content,
            Composer composer, int changed, int defaults) {
        composer.a0(-1253223052);
        if (visible) {
            HostView.content(content, composer, null);
        }
        composer.p(false);
    }

    /** The tab row (modifier, indicator, tabs): the tabs. */
    public static void tabRow(Object modifier, Object indicator, Object tabs, Composer composer, int changed) {
        HostView.content(tabs, composer, null);
    }

    /**
     * The drafts screen of the open account: local drafts (open, upload to the server, discard) and
     * the server's drafts (import and open), writing a new message, back.
     */
    public static void draftsScreen(MailViewModel state, MailEngine engine, yi0 onOpen, Function0<Object> onNew, Function0<Object> onBack, Composer composer,
            int changed) {
        composer.a0(-1253223053);
        AccountInfo account = state.getSelectedAccount().getValue();
        AppScreens.Screen local = AppScreens.Screen.remember(composer);
        AppScreens.Screen server = AppScreens.Screen.remember(composer);
        HostView.clickable(composer, onBack, null, "Back", null);
        HostView.text(composer, "Drafts", null);
        HostView.clickable(composer, onNew, null, "New message", null);
        if (account != null) {
            long accountId = account.getId();
            Runnable reload = () -> {
                AppScreens.call(cont -> engine.drafts(accountId, cont), local.value, local.error::setValue);
                AppScreens.call(cont -> engine.serverDrafts(accountId, cont), server.value, server.error::setValue);
            };
            String key = String.valueOf(accountId);
            if (!key.equals(local.key)) {
                local.key = key;
                reload.run();
            }
            for (AppScreens.Screen screen : new AppScreens.Screen[] {local, server}) {
                String error = (String) screen.error.getValue();
                if (error != null) {
                    HostView.text(composer, error, null);
                }
            }
            List<DraftSummary> drafts = (List<DraftSummary>) local.value.getValue();
            if (drafts != null) {
                // each draft as the first commit's draft row (MailListItemContent): a tap opens it
                MailListItemContent rows = new MailListItemContent(drafts, (Function1) onOpen::invoke,
                        composer.coroutineScope(), engine, null);
                for (int i = 0; i < drafts.size(); i++) {
                    DraftSummary draft = drafts.get(i);
                    composer.startGroup(-1253223054, draft.getId());
                    long id = draft.getId();
                    rows.invoke(new ItemScope(), i, composer, 0);
                    HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                        AppScreens.call(cont -> engine.uploadDraft(id, cont), local.done, local.error::setValue, reload);
                        return kotlin.Unit.INSTANCE;
                    }, null, "Upload", null);
                    HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                        AppScreens.call(cont -> engine.discardDraft(id, cont), local.done, local.error::setValue, reload);
                        return kotlin.Unit.INSTANCE;
                    }, null, "Discard", null);
                    composer.endGroupInternal();
                }
            }
            List<DraftSummary> onServer = (List<DraftSummary>) server.value.getValue();
            if (onServer != null && !onServer.isEmpty()) {
                HostView.text(composer, "On the server", null);
                for (DraftSummary draft : onServer) {
                    composer.startGroup(-1253223055, draft.getId());
                    long id = draft.getId();
                    HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                        // The imported copy is a local draft; it opens once the engine has made it.
                        AppScreens.call(cont -> engine.importDraft(id, cont), server.done, server.error::setValue,
                                () -> onOpen.invoke(server.done.getValue()), reload);
                        return kotlin.Unit.INSTANCE;
                    }, null, label(draft), null);
                    composer.endGroupInternal();
                }
            }
        }
        composer.p(false);
    }

    /** A draft as a line: its subject (or "(no subject)") and its recipients. */
    static String label(DraftSummary draft) {
        String subject = draft.getSubject().isEmpty() ? "(no subject)" : draft.getSubject();
        return draft.getTo().isEmpty() ? subject : subject + " \u2014 " + draft.getTo();
    }
}
