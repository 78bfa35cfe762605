package unnamed

import dev.me0w.mailer.MailerApp
import dev.me0w.mailer.MainActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import uniffi.mail_ffi.FilterRule

/*
 * The main screen's navigation lambdas (R8 merged each family into one class and told its members
 * apart by a kind byte). Every one writes the pane state and the ids the panes read.
 */

/** Sets the pane (or a flag) the kind names. */
class PaneLambda(@JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Leaving or finishing the server settings of an account: back to the accounts.
            0, 1 -> state.value = Pane.Accounts
            // The first account was added, or a message closed: the list.
            2, 3 -> state.value = Pane.List
            // The list's menu: the accounts (with folders, drafts and the settings).
            4 -> state.value = Pane.Accounts
            // The search the launcher asked for has been opened.
            5 -> state.value = false
            // Add another account.
            6 -> state.value = Pane.AddAccount
        }
        return Unit
    }
}

/**
 * Switches to the pane the kind names: from the accounts, the folders (12), the drafts (13) and the
 * settings (14); from the settings list, the accounts (16), signatures (17), filters (18),
 * appearance (19), mail settings (20) and about (21); and each page's way back.
 */
class ToggleLambda(@JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            12 -> state.value = Pane.Folders
            13 -> state.value = Pane.Drafts
            14 -> state.value = Pane.Settings
            15 -> state.value = Pane.List
            16 -> state.value = Pane.Accounts
            17 -> state.value = Pane.Signatures
            18 -> state.value = Pane.Filters
            19 -> state.value = Pane.Appearance
            20 -> state.value = Pane.MailSettings
            21 -> state.value = Pane.About
            22, 23, 24, 26 -> state.value = Pane.Settings
            25 -> state.value = Pane.Accounts
            // The filter made from a message has been taken by the filters screen.
            27 -> state.value = null
            28 -> state.value = Pane.Accounts
            29 -> state.value = Pane.List
        }
        return Unit
    }
}

/**
 * Goes back. Kind 4 (the system back) goes from the pane shown to its parent, from the filters to
 * where they were opened; kinds 1 and 2 leave the accounts and the settings for the list; kind 3
 * leaves the filters for the pane they were opened from.
 */
class ReplaceLambda(@JvmField val first: ed1<Any?>, @JvmField val second: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            4 -> {
                val pane = first
                val previous = second
                val shown = pane.value as Pane
                if (shown == Pane.Filters) {
                    pane.value = previous.value
                    previous.value = Pane.Settings
                } else {
                    pane.value = shown.parent()
                }
            }
            1, 2 -> second.value = Pane.List
            3 -> {
                val previous = first
                second.value = previous.value
                previous.value = Pane.Settings
            }
        }
        return Unit
    }
}

/** Opens a draft (its id given) in the composer. */
class OpenLambda(
    @JvmField val selectedId: em1,
    @JvmField val refreshKey: MutableIntState,
    @JvmField val pane: ed1<Any?>,
    @JvmField val kind: Byte,
) : yi0, nj0 {
    override fun g(p1: Any?): Any? {
        selectedId.h((p1 as Number).toLong())
        refreshKey.h(refreshKey.g() + 1)
        pane.value = Pane.Compose
        return Unit
    }
}

/** Opens the composer on a new message. */
class ClearLambda(
    @JvmField val selectedId: em1,
    @JvmField val refreshKey: MutableIntState,
    @JvmField val pane: ed1<Any?>,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        selectedId.h(0L)
        refreshKey.h(refreshKey.g() + 1)
        pane.value = Pane.Compose
        return Unit
    }
}

/** Kind 0 opens a message, kind 1 the server settings of an account (the id given). */
class SelectLambda(@JvmField val id: em1, @JvmField val pane: ed1<Any?>, @JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? {
        id.h((p1 as Number).toLong())
        pane.value = if (kind.toInt() == 0) Pane.Message else Pane.EditAccount
        return Unit
    }
}

/** Keeps the id of the draft the composer works on. */
class SyncAccountLambda(@JvmField val selectedId: em1, @JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? {
        selectedId.h((p1 as Number).toLong())
        return Unit
    }
}

/**
 * Kind 0 closes the composer (back to the list); kind 1 notes that the message pane now shows the
 * message, so the list under it is no longer composed.
 */
class MoveLambda private constructor(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Byte,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : Function0<Any?> {
    constructor(app: MailerApp, pane: ed1<Any?>, kind: Byte) : this(app, pane, kind, Unit)
    constructor(messageId: em1, lastMessageId: em1, kind: Byte) : this(messageId, lastMessageId, kind, Unit)

    override fun invoke(): Any? {
        if (kind.toInt() == 0) {
            @Suppress("UNCHECKED_CAST")
            (second as ed1<Any?>).value = Pane.List
            (first as MailerApp).state.refreshMessages()
        } else {
            (second as em1).h((first as em1).g())
        }
        return Unit
    }
}

/** Opens the filters with a new filter made from a message (its rule given). */
class ActionLambda(
    @JvmField val editedFilter: ed1<Any?>,
    @JvmField val previousPane: ed1<Any?>,
    @JvmField val pane: ed1<Any?>,
    @JvmField val kind: Byte,
) : yi0 {
    override fun g(p1: Any?): Any? {
        editedFilter.value = p1 as FilterRule?
        previousPane.value = pane.value
        pane.value = Pane.Filters
        return Unit
    }
}

/** The first values of the main screen's saved states. */
class InitialValueFactory(@JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = when (kind.toInt()) {
        NODE -> ComposeNodeKey()
        19 -> em1(-1L)
        20, 21 -> em1(0L)
        22 -> MutableIntState(0)
        23 -> n80.F(Pane.List)
        // The spam reasons start folded.
        25 -> n80.F(false)
        else -> null
    }

    companion object {
        private const val NODE = 0

        /** Library code (ComposeUiNode.Constructor), a stand-in: makes a layout node. */
        @JvmStatic
        fun nodeFactory(): InitialValueFactory = InitialValueFactory(NODE.toByte())
    }
}

/** Once the message pane is left, no message counts as shown any more. */
class AccountEffect(
    @JvmField val pane: ed1<Any?>,
    @JvmField val lastMessageId: em1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        if (pane.value != Pane.Message) {
            lastMessageId.h(-1L)
        }
        return Unit
    }
}

/**
 * A notification's account (and message): the account is opened, and the message when there is one;
 * then the request is cleared.
 */
class SyncLambda(
    @JvmField val activity: MainActivity,
    @JvmField val app: MailerApp,
    @JvmField val action: ba2<Any?>,
    @JvmField val messageId: em1,
    @JvmField val pane: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val option = action.value as Pair<Any?, Any?>? ?: return Unit
        val account = (option.first as Number).toLong()
        val message = (option.second as Number?)?.toLong() ?: 0L
        app.state.selectAccountById(account)
        if (message != 0L) {
            messageId.h(message)
            pane.value = Pane.Message
        } else {
            pane.value = Pane.List
        }
        activity.accountFlow.value = null
        return Unit
    }
}

/** The digest notification: its account's digest view opens, then the request is cleared. */
class DigestLambda(
    @JvmField val activity: MainActivity,
    @JvmField val app: MailerApp,
    @JvmField val digest: ed1<Any?>,
    @JvmField val pane: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val account = (digest.value as Number?)?.toLong() ?: return Unit
        val state = app.state
        state.selectAccountById(account)
        state.setFolder("*digest")
        pane.value = Pane.List
        activity.digestFlow.value = null
        return Unit
    }
}

/** The launcher's WRITE, SEARCH and DRAFTS actions; the request is cleared after. */
class SearchLambda(
    @JvmField val activity: MainActivity,
    @JvmField val actionText: ed1<Any?>,
    @JvmField val selectedId: em1,
    @JvmField val refreshKey: MutableIntState,
    @JvmField val pane: ed1<Any?>,
    @JvmField val searchRequested: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        when (actionText.value as String?) {
            "dev.me0w.mailer.WRITE" -> {
                selectedId.h(0L)
                refreshKey.h(refreshKey.g() + 1)
                pane.value = Pane.Compose
            }
            "dev.me0w.mailer.SEARCH" -> {
                pane.value = Pane.List
                searchRequested.value = true
            }
            "dev.me0w.mailer.DRAFTS" -> pane.value = Pane.Drafts
            null -> return Unit
        }
        activity.actionFlow.value = null
        return Unit
    }
}
