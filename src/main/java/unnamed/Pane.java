package unnamed;

/**
 * The panes of the main screen, in the order the main screen's pane switch numbers them. List and
 * Message are drawn in the shared box; every other pane is a screen of its own.
 */
public enum Pane {
    /** The message list. */
    List,
    /** The accounts (the list's menu): each account (edit), add an account, folders, drafts, settings. */
    Accounts,
    /** One message. */
    Message,
    /** Account setup for another account. */
    AddAccount,
    /** The server settings of one account. */
    EditAccount,
    /** Writing a message. */
    Compose,
    /** The drafts of the open account. */
    Drafts,
    /** The settings list. */
    Settings,
    /** Theme, accent and text size. */
    Appearance,
    /** The app's mail settings (push, digest, conversations, receipts, swipes). */
    MailSettings,
    /** The app's name and version. */
    About,
    /** The folders of the open account. */
    Folders,
    /** The signatures of the open account. */
    Signatures,
    /** The filters of the open account. */
    Filters;

    /** Where back leads from this pane (Filters goes back to where it was opened from instead). */
    public Pane parent() {
        switch (this) {
            case Message:
            case Compose:
            case Drafts:
            case Settings:
            case Accounts:
                return List;
            case AddAccount:
            case EditAccount:
            case Folders:
                return Accounts;
            case Appearance:
            case MailSettings:
            case About:
            case Signatures:
            case Filters:
                return Settings;
            default:
                return List;
        }
    }
}
