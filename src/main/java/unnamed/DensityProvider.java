package unnamed;

import java.util.List;

import dev.me0w.mailer.R;

import kotlin.jvm.functions.Function0;

import uniffi.mail_ffi.AccountInfo;
import uniffi.mail_ffi.FolderInfo;

/**
 * R8-merged statics. Library members (stand-ins): two node helpers of Compose UI's draw pass (the
 * node's coordinator holder, and the pop of the pending-node stack). App member: the accounts
 * screen (Provide).
 */
public class DensityProvider {
    /** requireCoordinator(kind): the coordinator holding node; stand-in nodes have a fresh one. */
    public static DrawNodeHolder requireCoordinator(Object node, int kind) {
        return new DrawNodeHolder();
    }

    /** Pops the last node of the pending stack, or null when there is none. */
    public static ModifierNode pop(MutableVector pending) {
        if (pending == null || pending.f == 0) {
            return null;
        }
        return (ModifierNode) pending.k(pending.f - 1);
    }

    /**
     * The accounts screen (pane Accounts): each account (tap to edit it, long tap to remove it, or
     * open it), adding an account, the open account's folders (tap to open one in the list; Starred
     * too), the folders screen, the drafts, and back.
     */
    public static void Provide(MailViewModel state, Function0<Object> onAddAccount, yi0 onEditAccount, Function0<Object> onFolders, Function0<Object> onBack,
            Function0<Object> onDrafts, Function0<Object> onSignatures, Composer composer, int changed) {
        composer.a0(1300517621);
        HostView.clickable(composer, onBack, null, "Back", null);
        HostView.text(composer, "Accounts", null);
        List<AccountInfo> accounts = state.getAccounts().getValue();
        if (accounts != null) {
            // The account rows (MailListItemContent): a tap edits the account, a long tap removes it,
            // the open one is marked. Below each, a row that opens it in the list.
            StateCell picked = new StateCell(null) {
                @Override
                public void setValue(Object account) {
                    onEditAccount.invoke(((AccountInfo) account).getId());
                }
            };
            MailListItemContent rows = new MailListItemContent(accounts, state, null, picked,
                    f80.l(state.selectedAccountState, composer));
            for (int i = 0; i < accounts.size(); i++) {
                AccountInfo account = accounts.get(i);
                composer.startGroup(1300517622, account.getId());
                rows.invoke(new ItemScope(), i, composer, 0);
                long id = account.getId();
                HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
                    state.selectAccountById(id);
                    return onBack.invoke();
                }, null, "Open " + account.getEmail(), null);
                composer.endGroupInternal();
            }
        }
        HostView.clickable(composer, onAddAccount, null, "Add account", null);
        List<FolderInfo> folders = state.foldersState.getValue();
        if (folders != null) {
            for (FolderInfo folder : folders) {
                if (!folder.getSelectable()) continue;
                composer.startGroup(1300517623, folder.getName());
                String shown = n80.w(folder, composer);
                openFolder(composer, state, folder.getName(), shown != null ? shown : folder.getDisplayName(), onBack);
                composer.endGroupInternal();
            }
        }
        openFolder(composer, state, "*starred", StringResources.Y(R.string.starred, composer), onBack);
        HostView.clickable(composer, onFolders, null, "Folders", null);
        HostView.clickable(composer, onDrafts, null, "All drafts", null);
        HostView.clickable(composer, onSignatures, null, "Settings", null);
        composer.p(false);
    }

    /** A folder row of the accounts screen: opens the folder in the list and goes back to it. */
    private static void openFolder(Composer composer, MailViewModel state, String name, String shown, Function0<Object> onBack) {
        HostView.clickable(composer, (kotlin.jvm.functions.Function0<Object>) () -> {
            state.openFolder(name);
            onBack.invoke();
            return kotlin.Unit.INSTANCE;
        }, null, shown, null);
    }
}
