package unnamed

import android.content.res.Configuration
import kotlin.enums.EnumEntries
import dev.me0w.mailer.R
import uniffi.mail_ffi.MailCategory
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageDetail

/** The message pane's fixed texts and buttons' labels, and file sizes as people read them. */
object MessagePaneLabels {
    /** The masked-link dialog's title. */
    @JvmField val linkDialogTitle: ComposableLambda = Widgets.label(-1207401, "Check this link")
    /** The find bar's field label. */
    @JvmField val findFieldLabel: ComposableLambda = Widgets.label(-1207402, "Find in message")
    /** The find bar's previous match. */
    @JvmField val findPreviousLabel: ComposableLambda = Widgets.label(-1207403, "Previous")
    /** The find bar's next match. */
    @JvmField val findNextLabel: ComposableLambda = Widgets.label(-1207404, "Next")
    /** The find bar's close. */
    @JvmField val findCloseLabel: ComposableLambda = Widgets.label(-1207405, "Close")
    /** Show the held images. */
    @JvmField val showImagesLabel: ComposableLambda = Widgets.label(-1207406, "Show images")
    /** What the held images are about. */
    @JvmField val imagesHeldLabel: ComposableLambda = Widgets.resource(-1207407, R.string.images_held_short)
    /** The category dialog's confirm slot: choosing a category closes it, so it shows nothing. */
    @JvmField val categoryDialogConfirm: ComposableLambda = ComposableLambda(-1207408, false, cj0 { _, _ -> Unit })
    /** The category dialog's title. */
    @JvmField val categoryDialogTitle: ComposableLambda = Widgets.resource(-1207409, R.string.action_category)
    /** The unsubscribe dialog's note when only the sender's page can do it. */
    @JvmField val unsubscribeBrowserNote: ComposableLambda = Widgets.label(-1207410, "The sender's page opens in the browser.")

    /** A size in bytes as B, KB or MB. */
    @JvmStatic
    fun formatFileSize(size: Long): String = ComposerOps.formatSize(size)
}

/** The filter editor's fixed labels. */
object StaticContent {
    @JvmField val nameLabel: ComposableLambda = Widgets.label(-1207411, "Name")
    @JvmField val fromLabel: ComposableLambda = Widgets.label(-1207412, "From contains")
    @JvmField val toLabel: ComposableLambda = Widgets.label(-1207413, "To contains")
    @JvmField val subjectLabel: ComposableLambda = Widgets.label(-1207414, "Subject contains")
    @JvmField val wordsLabel: ComposableLambda = Widgets.label(-1207415, "Has the words")
    @JvmField val saveLabel: ComposableLambda = Widgets.label(-1207416, "Save")
    @JvmField val cancelLabel: ComposableLambda = Widgets.label(-1207417, "Cancel")
}

/**
 * The unsubscribe panel's other button: it closes the panel without unsubscribing (shown only before
 * unsubscribing, disabled while the request runs), so it reads Cancel.
 */
object Colors {
    @JvmField val unsubscribeLabel: ComposableLambda = Widgets.label(-1207418, "Cancel")
}

/** The reply modes' icons. */
object ReplyIcons {
    @JvmField val reply = VectorIcon("Reply")
    @JvmField val replyAll = VectorIcon("ReplyAll")
    @JvmField val forward = VectorIcon("Forward")
}

/** The categories, in the order the list's category section shows them. */
object EnumHolder {
    @JvmField val values: EnumEntries<MailCategory> = MailCategory.entries
}

/** Whether the app shows dark: the theme setting, or the system's night mode when it follows the system. */
object ThemeResolver {
    @JvmStatic
    fun isDark(store: SettingsStore, composer: Composer): Boolean = when (store.settings.value.theme) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> composer.context.resources.configuration.uiMode and
            Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}

/** The session's dark flag as the message pane reads it (its HTML is opened again when it changes). */
object PaneDarkMode {
    @JvmStatic
    fun isDark(session: SessionStore, composer: Composer): Boolean = ThemeResolver.isDark(session, composer)
}

/**
 * The app's theme around the content: the settings are read (so a change of theme, accent or text
 * size shows at once) and the content shown; colours and sizes are not drawn here.
 */
object ThemeHost {
    @JvmStatic
    fun apply(prefs: SessionStore, content: Any?, composer: Composer, changed: Int) {
        composer.a0(-1207419)
        f80.l(prefs.settings, composer).value
        HostView.content(content, composer, null)
        composer.p(false)
    }
}

/**
 * The reply-mode selector under a message's body (ReplyModeSelectorKt.ReplyModeSelector), whose
 * first mode is chosen by a drag; here each mode also shows as a button, for a tap to choose it.
 */
object ReplyModePicker {
    @JvmStatic
    fun replyModePicker(flags: Int, onModeSelected: yi0, composer: Composer, modifier: Any?) {
        ReplyModeSelectorKt.ReplyModeSelector(flags, onModeSelected, composer, modifier as Repository?)
        composer.a0(-1207422)
        val labels = intArrayOf(R.string.reply, R.string.reply_all, R.string.forward)
        ReplyModeSelectorKt.REPLY_MODES.forEachIndexed { index, mode ->
            Widgets.button(composer, composer.context.getString(labels[index]), true) { onModeSelected.invoke(mode) }
        }
        composer.p(false)
    }
}

/** The invite part of a message (InviteContent.InviteSection). */
object InvitePart {
    @JvmStatic
    fun invitePart(engine: MailEngine, detail: MessageDetail, onError: yi0, composer: Composer, changed: Int) {
        InviteContent.InviteSection(engine, detail, onError, composer, changed)
    }
}

/** The attachments of a message (AttachmentList.Attachments). */
object AttachmentsPart {
    @JvmStatic
    fun attachmentsPart(engine: MailEngine, messageId: Long, attachments: List<*>, onError: yi0, composer: Composer, changed: Int) {
        val list = attachments as? java.util.ArrayList<*> ?: java.util.ArrayList(attachments)
        AttachmentList.Attachments(engine, messageId, list, onError, composer, changed)
    }
}

/** The list's digest card (MailScreenKt.digestRow): tapping it opens the digest. */
object MailScreen {
    @JvmStatic
    fun digestCard(digest: uniffi.mail_ffi.DigestInfo, onClick: Any?, composer: Composer, changed: Int) {
        val click = onClick as? (() -> Any?) ?: object : Function0<Any?> {
            override fun invoke(): Any? = (onClick as kotlin.jvm.functions.Function0<*>?)?.invoke()
        }
        MailScreenKt.digestRow(digest, click, composer, changed)
    }
}

/** A colour set the appearance settings preview: its name and colours (packed ARGB). */
class PaletteSpec(@JvmField val name: String, @JvmField val colors: LongArray)

/** Shows a colour set: its name and its colours. */
object PalettePreview {
    @JvmStatic
    fun render(
        palette: PaletteSpec, modifier: Any?, a: Any?, b: Any?, c: Any?, d: Any?, selected: Boolean, onClick: Any?,
        composer: Composer, changed: Int,
    ) {
        composer.Y(-1207421, palette.name)
        val text = palette.name + " " + palette.colors.joinToString(" ") { "#" + java.lang.Long.toHexString(it and 0xFFFFFFFFL) }
        if (onClick != null) HostView.clickable(composer, onClick, null, text, null) else Widgets.text(composer, text)
        composer.p(false)
    }
}
